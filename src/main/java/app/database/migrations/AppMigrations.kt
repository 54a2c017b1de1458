/*
 * Holds the ordered chain of Room schema migrations that takes the app's SQLite database from
 * version 1 up to version 30, one version per step. Each value is a Migration whose start and end
 * numbers differ by one. When these are registered with Room, it links the steps from the
 * installed version to the target and runs them in ascending order, so each body relies on the
 * tables and columns left by every earlier step. The steps only create tables, add nullable
 * columns, or drop a table and create a replacement; none copies or rewrites existing rows.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Each step is stored as a property, built once when the object is first used. To reach version 30
 * from version 12, Room needs all 18 steps from 12→13 through 29→30; if any step in that range is
 * left unregistered, Room finds no path, and unless destructive migration is enabled it refuses to
 * open the database.
 */
object AppMigrations {

    /**
     * Both tables are created with IF NOT EXISTS, so rerunning this step on a database that
     * already has them does nothing instead of failing.
     */
    val migration1To2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The NOT NULL columns make SQLite reject any insert that leaves filter_id, name,
            // description or is_active empty, while child_id may stay null. SQLite has no boolean
            // type, so Room stores is_active as the integer 0 or 1.
            database.execSQL("CREATE TABLE IF NOT EXISTS `internet_filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filter_id` INTEGER NOT NULL, `child_id` INTEGER, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER NOT NULL)")
            // child_id has no UNIQUE constraint, so nothing in the schema stops several status
            // rows from sharing the same child_id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `internet_filters_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `internet_filter_status` INTEGER NOT NULL)")
        }
    }

    val migration2To3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // launch_notifications is not created by any step here, so it must already exist in
            // the version 1 schema. Existing rows get NULL for frequency. ADD COLUMN is not
            // idempotent: if frequency already exists, SQLite raises a duplicate-column error and
            // the upgrade stops.
            database.execSQL("ALTER TABLE `launch_notifications` ADD COLUMN `frequency` INTEGER")
        }
    }

    val migration3To4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The table and its only data column share the name release_notes, and that column
            // allows null.
            database.execSQL("CREATE TABLE IF NOT EXISTS `release_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `release_notes` TEXT)")
        }
    }

    val migration4To5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // These nine ADD COLUMN statements rely on child_info already existing from version 1,
            // and they fail if any of the columns already exists. Every new column is nullable
            // TEXT, including battery_remaining and device_id, so rows stored before version 5
            // read back as null for all nine. Room's schema check matches columns by name, so
            // their order does not matter.
            database.execSQL("ALTER TABLE `child_info` ADD COLUMN `app_build` TEXT")
            database.execSQL("ALTER TABLE `child_info` ADD COLUMN `device_timezone` TEXT")
            database.execSQL("ALTER TABLE `child_info` ADD COLUMN `app_version` TEXT")
            database.execSQL("ALTER TABLE `child_info` ADD COLUMN `device_language` TEXT")
            database.execSQL("ALTER TABLE `child_info` ADD COLUMN `device_os` TEXT")
            database.execSQL("ALTER TABLE `child_info` ADD COLUMN `device_model` TEXT")
            database.execSQL("ALTER TABLE `child_info` ADD COLUMN `wifi_name` TEXT")
            database.execSQL("ALTER TABLE `child_info` ADD COLUMN `battery_remaining` TEXT")
            database.execSQL("ALTER TABLE `child_info` ADD COLUMN `device_id` TEXT")
        }
    }
    val migration5To6: Migration = object : Migration(5, 6) {
        // From this step on, the parameter is called db; only the name changes.
        override fun migrate(db: SupportSQLiteDatabase) {
            // The six new TEXT columns are nullable, so launch notifications stored before version
            // 6 return null for each of them, and any code reading those fields must handle null.
            db.execSQL("ALTER TABLE `launch_notifications` ADD COLUMN `in_app_sub_id` TEXT")
            db.execSQL("ALTER TABLE `launch_notifications` ADD COLUMN `fs_sub_url` TEXT")
            db.execSQL("ALTER TABLE `launch_notifications` ADD COLUMN `paddle_sub_url` TEXT")
            db.execSQL("ALTER TABLE `launch_notifications` ADD COLUMN `dashboard_sub_url` TEXT")
            db.execSQL("ALTER TABLE `launch_notifications` ADD COLUMN `web_cta` TEXT")
            db.execSQL("ALTER TABLE `launch_notifications` ADD COLUMN `packageName` TEXT")
        }
    }
    val migration6To7: Migration = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Unlike the version 2 tables, this key omits NOT NULL. SQLite still fills it
            // automatically because INTEGER PRIMARY KEY aliases the rowid. Room's schema check
            // compares declared nullability, so the table only matches an entity whose key is
            // declared nullable.
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `config_name` TEXT, `config_value` INTEGER, `key_value` TEXT, `plateform_id` INTEGER, `plateform` TEXT,`active` INTEGER,`created_at` TEXT,`updated_at` TEXT)")
        }
    }

    val migration7To8: Migration = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The three history tables share the same column list and the same key name,
            // browsinghistory_id. time_visit is stored as TEXT, so sorting on it follows string
            // order, not time order.
            db.execSQL("CREATE TABLE IF NOT EXISTS `web_history` (`browsinghistory_id` INTEGER PRIMARY KEY AUTOINCREMENT, `super_user_id` INTEGER, `title` TEXT, `domain` TEXT, `url` TEXT, `time_visit` TEXT,`number_visits` INTEGER,`child_id` INTEGER,`deleted` INTEGER,`created_at` TEXT,`updated_at` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `youtube_history` (`browsinghistory_id` INTEGER PRIMARY KEY AUTOINCREMENT, `super_user_id` INTEGER, `title` TEXT, `domain` TEXT, `url` TEXT, `time_visit` TEXT,`number_visits` INTEGER,`child_id` INTEGER,`deleted` INTEGER,`created_at` TEXT,`updated_at` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `tiktoke_history` (`browsinghistory_id` INTEGER PRIMARY KEY AUTOINCREMENT, `super_user_id` INTEGER, `title` TEXT, `domain` TEXT, `url` TEXT, `time_visit` TEXT,`number_visits` INTEGER,`child_id` INTEGER,`deleted` INTEGER,`created_at` TEXT,`updated_at` TEXT)")
            // startDate and endDate are TEXT, so comparisons and ORDER BY on them are lexical.
            // They give chronological results only if the stored format sorts that way.
            db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `subscription_id` TEXT, `startDate` TEXT, `endDate` TEXT, `plan` TEXT, `product` TEXT,`psp` TEXT,`created_at` TEXT)")
        }
    }
    val migration8To9: Migration = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // app_config is left in place, so both config tables exist from version 9 on. Here
            // config_value is TEXT, while in app_config it is INTEGER.
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_config_v_one` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `display_name` TEXT, `config_key` TEXT, `config_value` TEXT, `agent` TEXT,`active` INTEGER,`created_at` TEXT,`updated_at` TEXT)")
        }
    }
    val migration9To10: Migration = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The external flag is stored as an INTEGER, and every column apart from the key
            // allows null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `select_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `price` TEXT, `plan` TEXT, `discount` TEXT, `external` INTEGER,`sub_url` TEXT)")
        }
    }
    val migration10To11: Migration = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This table has the same shape as select_purchases, with title and description added
            // after name.
            db.execSQL("CREATE TABLE IF NOT EXISTS `unfinished_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `title` TEXT, `description` TEXT, `price` TEXT, `plan` TEXT, `discount` TEXT, `external` INTEGER,`sub_url` TEXT)")
        }
    }
    val migration11To12: Migration = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // support_messages.conversation_id is declared without a FOREIGN KEY, so deleting a
            // conversation row does not remove or block its messages.
            db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `message` TEXT, `created_at` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `support_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `message` TEXT, `conversation_id` INTEGER, `from_me` INTEGER, `created_at` TEXT)")
        }
    }
    val migration12To13: Migration = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Messages stored before version 13 get NULL for both read_at and delivered, so a null
            // here can mean the message is older than this step.
            db.execSQL("ALTER TABLE `support_messages` ADD COLUMN `read_at` TEXT")
            db.execSQL("ALTER TABLE `support_messages` ADD COLUMN `delivered` INTEGER")
        }
    }
    val migration13To14: Migration = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This step creates eight tables in one body. If any statement fails, Room does not
            // reach version 14, and later steps such as 29→30 depend on sms_reports, calls_reports
            // and app_usage created here.
            db.execSQL("CREATE TABLE IF NOT EXISTS `sms_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `thread_id` INTEGER, `sms_id` INTEGER, `mark_as_read` INTEGER, `thread_pined` INTEGER, `contact_name` TEXT, `body` TEXT, `type` TEXT,  `feed_type` TEXT,`sms_time` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `app_name` TEXT, `package_name` TEXT, `app_usage` INTEGER, `app_category` TEXT, `date_usage` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `contacts_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contact_id` INTEGER,`child_id` INTEGER, `name` TEXT, `email` TEXT, `phone_mobile` TEXT, `is_watched` INTEGER, `feed_type` TEXT, `created_at` TEXT, `contact_time` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `calls_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `contact_id` INTEGER, `name` TEXT, `number` TEXT, `type` TEXT, `call_time` TEXT, `is_read` INTEGER, `call_count` INTEGER, `feed_type` TEXT, `duration` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `family_feeds` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT,`child_id` INTEGER, `created_at` TEXT, `data` TEXT, `id` INTEGER, `type` TEXT,`requested_time` TEXT)")
            // Each weekday has a limit column and a remaining-limit column. This table survives
            // only one version: step 14→15 drops it.
            db.execSQL("CREATE TABLE IF NOT EXISTS `installed_apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `installedapp_id` INTEGER,`app_name` TEXT, `app_package_name` TEXT, `size` INTEGER, `is_blacklisted` INTEGER, `app_category` TEXT, `child_id` INTEGER, `super_user_id` INTEGER, `in_daily_limit` INTEGER, `app_limit` INTEGER, `app_icon` TEXT, `uninstalled` INTEGER, `monday` INTEGER, `monday_remaining_limit` INTEGER, `tuesday` INTEGER, `tuesday_remaining_limit` INTEGER, `wednesday` INTEGER, `wednesday_remaining_limit` INTEGER, `thursday` INTEGER, `thursday_remaining_limit` INTEGER, `friday` INTEGER, `friday_remaining_limit` INTEGER, `saturday` INTEGER, `saturday_remaining_limit` INTEGER, `sunday` INTEGER, `sunday_remaining_limit` INTEGER, `date_created` INTEGER, `date_modified` INTEGER, `deleted` INTEGER, `category_count` INTEGER, `apps_time` TEXT, `created_at` TEXT, `updated_at` TEXT)")
            //REBORN
            db.execSQL("CREATE TABLE IF NOT EXISTS `support_messages_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `email` TEXT,  `message` TEXT, `from_id` INTEGER,`conversation_id` INTEGER,  `to_id` TEXT,  `to_type` TEXT,  `photo_url` TEXT, `from_me` INTEGER, `show_profile` INTEGER, `created_at` TEXT, `is_reply` INTEGER, `reply_message` TEXT, `reply_name` TEXT, `read_at` TEXT)")
            // db_id is the local auto-increment key and id is an ordinary column, so several rows
            // may hold the same id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `features_reborn` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT,`id` INTEGER, `identifier` TEXT, `params` TEXT, `status` INTEGER)")

        }
    }

    val migration14To15: Migration = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // DROP TABLE without IF EXISTS raises an error if installed_apps is absent. It is
            // created in step 13→14, so any chain that includes that step has it. All its rows are
            // lost, and the replacement table starts empty.
            db.execSQL("DROP TABLE `installed_apps` ")
            // The column list is identical to the dropped installed_apps table; only the table
            // name changes.
            db.execSQL("CREATE TABLE IF NOT EXISTS `installed_apps_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `installedapp_id` INTEGER,`app_name` TEXT, `app_package_name` TEXT, `size` INTEGER, `is_blacklisted` INTEGER, `app_category` TEXT, `child_id` INTEGER, `super_user_id` INTEGER, `in_daily_limit` INTEGER, `app_limit` INTEGER, `app_icon` TEXT, `uninstalled` INTEGER, `monday` INTEGER, `monday_remaining_limit` INTEGER, `tuesday` INTEGER, `tuesday_remaining_limit` INTEGER, `wednesday` INTEGER, `wednesday_remaining_limit` INTEGER, `thursday` INTEGER, `thursday_remaining_limit` INTEGER, `friday` INTEGER, `friday_remaining_limit` INTEGER, `saturday` INTEGER, `saturday_remaining_limit` INTEGER, `sunday` INTEGER, `sunday_remaining_limit` INTEGER, `date_created` INTEGER, `date_modified` INTEGER, `deleted` INTEGER, `category_count` INTEGER, `apps_time` TEXT, `created_at` TEXT, `updated_at` TEXT)")
        }
    }

    val migration15To16: Migration = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // child_info comes from version 1, while installed_apps_reborn comes from step 14→15,
            // so this step must run after that one.
            db.execSQL("ALTER TABLE `child_info` ADD COLUMN `created_at` TEXT")
            db.execSQL("ALTER TABLE `installed_apps_reborn` ADD COLUMN `is_selected` INTEGER")
        }
    }

    val migration16To17: Migration = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both new columns are nullable and start as NULL for existing rows.
            db.execSQL("ALTER TABLE `installed_apps_reborn` ADD COLUMN `is_monitor` INTEGER")
            // from_me is TEXT here, while in support_messages it is an INTEGER.
            db.execSQL("CREATE TABLE IF NOT EXISTS `social_monitoring_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER,`app_package` TEXT, `date` TEXT, `content_type` TEXT, `contact_name` TEXT, `body` TEXT, `mark_as_read` INTEGER, `unread_count` INTEGER, `url` TEXT, `from_me` TEXT)")
        }
    }

    val migration17To18: Migration = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // controls_reborn stores a control's state as an INTEGER and its value as TEXT, each
            // row keyed by child_id and feature_id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `controls_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `super_user_id` INTEGER, `feature_id` INTEGER,`identifier` TEXT, `state` INTEGER, `value` TEXT, `type` INTEGER, `created_at` TEXT, `updated_at` TEXT)")
            // accessibility_sms has the same columns as social_monitoring_reborn, with app_name
            // added after app_package.
            db.execSQL("CREATE TABLE IF NOT EXISTS `accessibility_sms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER,`app_package` TEXT, `app_name` TEXT, `date` TEXT, `content_type` TEXT, `contact_name` TEXT, `body` TEXT, `mark_as_read` INTEGER, `unread_count` INTEGER, `url` TEXT, `from_me` TEXT)")
        }
    }

    val migration18To19: Migration = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Dates and the data payload are TEXT; frequency_time, language_id, auto_serve and
            // status are INTEGER.
            db.execSQL("CREATE TABLE IF NOT EXISTS `promotions_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `agent` TEXT,`auto_serve` INTEGER,`billing_status` TEXT, `data` TEXT, `end_date` TEXT, `event` TEXT, `frequency_time` INTEGER, `language_id` INTEGER, `name` TEXT, `notification_type` TEXT, `start_date` TEXT, `status` INTEGER)")
            // Every column except id and user_id is TEXT, including active and super_user_id, so
            // those values are stored and compared as strings.
            db.execSQL("CREATE TABLE IF NOT EXISTS `co_parents_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER,`name` TEXT, `birthday` TEXT, `gender` TEXT, `relationship` TEXT, `email` TEXT, `phone` TEXT, `profile_img_src` TEXT, `cover_img_src` TEXT, `color` TEXT, `active` TEXT, `type` TEXT, `super_user_id` TEXT, `language` TEXT, `email_complaints` TEXT, `email_bounce` TEXT, `email_verified_at` TEXT, `created_at` TEXT, `co_status` TEXT, `updated_at` TEXT)")
        }
    }

    val migration19To20: Migration = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both tables come from step 18→19; co_parents_reborn.deleted is TEXT, matching the
            // rest of that table.
            db.execSQL("ALTER TABLE `promotions_reborn` ADD COLUMN `language_code` TEXT")
            db.execSQL("ALTER TABLE `co_parents_reborn` ADD COLUMN `deleted` TEXT")
        }
    }

    val migration20To21: Migration = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // for_android, for_ios and status hold integer flags, and plan_id is a separate column
            // from the id key, so it may repeat.
            db.execSQL("CREATE TABLE IF NOT EXISTS `billing_plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `plan_id` INTEGER, `identifier` TEXT, `for_android` INTEGER, `for_ios` INTEGER, `status` INTEGER)")
            // child_info rows from earlier versions get a NULL plan_id.
            db.execSQL("ALTER TABLE `child_info` ADD COLUMN `plan_id` INTEGER")
        }
    }

    val migration21To22: Migration = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // is_blocked and is_selected are integer flags and allow null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `web_blocker_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `super_user_id` INTEGER, `webUrl` TEXT, `type` TEXT, `is_blocked` INTEGER, `is_selected` INTEGER)")
            // time_bank is stored as an INTEGER per row. Nothing makes child_id unique, so one
            // child can have several rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `time_bank_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `time_bank` INTEGER)")
        }
    }
    val migration22To23: Migration = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The extra space before the column name is ignored by SQLite. All three history
            // tables come from step 7→8, and old rows get a NULL feed_type.
            db.execSQL("ALTER TABLE `youtube_history` ADD COLUMN  `feed_type` TEXT")
            db.execSQL("ALTER TABLE `web_history` ADD COLUMN  `feed_type` TEXT")
            db.execSQL("ALTER TABLE `tiktoke_history` ADD COLUMN  `feed_type` TEXT")
        }
    }

    val migration23To24: Migration = object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // start_time and end_time are TEXT, and each weekday has its own integer flag. db_id
            // is the local key, so the id column can repeat.
            db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_screen_reborn` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `child_id` INTEGER, `name` TEXT, `function` TEXT, `type` TEXT, `start_time` TEXT, `end_time` TEXT, `on_monday` INTEGER, `on_tuesday` INTEGER, `on_wednesday` INTEGER, `on_thursday` INTEGER, `on_friday` INTEGER, `on_saturday` INTEGER, `on_sunday` INTEGER, `status` INTEGER, `is_predefined` INTEGER, `created_at` TEXT)")
        }
    }

    val migration24To25: Migration = object : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // latitude and longitude are TEXT and radius is an INTEGER, so any distance math has
            // to parse the coordinates first.
            db.execSQL("CREATE TABLE IF NOT EXISTS `places_controls_list` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `child_id` INTEGER, `name` TEXT, `function` TEXT, `type` TEXT, `latitude` TEXT, `longitude` TEXT, `radius` INTEGER,`address` TEXT , `status` INTEGER, `checkin_alert` INTEGER,`visits` INTEGER,`predefined` INTEGER, `icon` TEXT, `created_at` TEXT)")
            // duration and remaining_limit are INTEGER columns for each child row, with no unique
            // constraint on child_id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `daily_app_limit` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `duration` INTEGER, `remaining_limit` INTEGER)")
        }
    }

    val migration25To26: Migration = object : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Coordinates, speed, accuracy and distance are all TEXT, and time is TEXT too, so
            // ordering by time is lexical.
            db.execSQL("CREATE TABLE IF NOT EXISTS `locations_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `accuracy` TEXT, `address` TEXT, `child_id` INTEGER, `distance` TEXT, `latitude` TEXT, `longitude` TEXT, `speed` TEXT, `time` TEXT, `type` TEXT)")
        }
    }
    val migration26To27: Migration = object : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // DROP TABLE without IF EXISTS fails if installed_apps_reborn is missing; it exists
            // after step 14→15. Its rows, including the is_selected and is_monitor values added in
            // steps 15→16 and 16→17, are discarded.
            db.execSQL("DROP TABLE `installed_apps_reborn` ")
            // child_apps_list includes is_selected and is_monitor in its CREATE statement, and
            // size is TEXT here instead of INTEGER.
            db.execSQL("CREATE TABLE IF NOT EXISTS `child_apps_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `installedapp_id` INTEGER,`app_name` TEXT, `app_package_name` TEXT,`size` TEXT, `is_blacklisted` INTEGER, `app_category` TEXT, `child_id` INTEGER, `super_user_id` INTEGER, `in_daily_limit` INTEGER, `app_limit` INTEGER, `app_icon` TEXT, `uninstalled` INTEGER, `monday` INTEGER, `monday_remaining_limit` INTEGER, `tuesday` INTEGER, `tuesday_remaining_limit` INTEGER, `wednesday` INTEGER, `wednesday_remaining_limit` INTEGER, `thursday` INTEGER, `thursday_remaining_limit` INTEGER, `friday` INTEGER, `friday_remaining_limit` INTEGER, `saturday` INTEGER, `saturday_remaining_limit` INTEGER, `sunday` INTEGER, `sunday_remaining_limit` INTEGER, `date_created` INTEGER, `date_modified` INTEGER, `deleted` INTEGER, `category_count` INTEGER, `apps_time` TEXT, `created_at` TEXT, `updated_at` TEXT, `is_selected` INTEGER, `is_monitor` INTEGER)")
        }
    }

    val migration27To28: Migration = object : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both iOS tables hold one TEXT mdm_payload per row, keyed by child_id but not unique
            // on it.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ios_app_blocker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `mdm_payload` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `ios_content_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `mdm_payload` TEXT)")
            // schedule_screen_reborn comes from step 23→24, and its existing rows get a NULL
            // mdm_payload.
            db.execSQL("ALTER TABLE `schedule_screen_reborn` ADD COLUMN  `mdm_payload` TEXT")
        }
    }

    val migration28To29: Migration = object : Migration(28, 29) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // In devices_list, device_id is an INTEGER, while child_info.device_id is TEXT.
            db.execSQL("CREATE TABLE IF NOT EXISTS `devices_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `name` TEXT, `email` TEXT, `gender` TEXT, `device` TEXT, `child_package` TEXT, `package_id` INTEGER, `phone` TEXT, `plan_id` INTEGER, `relationship` TEXT, `super_user_id` INTEGER, `time_zone` TEXT, `activation_date` TEXT, `active` INTEGER, `age` INTEGER, `agent` TEXT, `app_build` TEXT, `app_version` TEXT, `avatar_id` INTEGER, `battery_remaining` TEXT, `birthday` TEXT, `child_enrolled` INTEGER, `color` TEXT, `created_at` TEXT, `deleted` INTEGER, `deleted_at` TEXT, `device_id` INTEGER, `device_imei` TEXT, `device_language` TEXT, `device_manufacturer` TEXT, `device_model` TEXT, `device_name` TEXT, `device_os` TEXT, `device_timezone` TEXT, `last_activity` TEXT, `updated_at` TEXT, `version_code` TEXT, `version_number` TEXT, `wifi_name` TEXT)")
            // billing_plans was created in step 20→21; its existing rows get NULL for
            // android_released, ios_released and value.
            db.execSQL("ALTER TABLE `billing_plans` ADD COLUMN  `android_released` INTEGER")
            db.execSQL("ALTER TABLE `billing_plans` ADD COLUMN  `ios_released` INTEGER")
            db.execSQL("ALTER TABLE `billing_plans` ADD COLUMN  `value` TEXT")
        }
    }

    val migration29To30: Migration = object : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Every target table must already exist: sms_reports, calls_reports and app_usage from
            // step 13→14, social_monitoring_reborn from 16→17, accessibility_sms from 17→18 and
            // locations_history from 25→26. Each gets a nullable TEXT created_at, left NULL for
            // existing rows.
            db.execSQL("ALTER TABLE `sms_reports` ADD COLUMN  `created_at` TEXT")
            db.execSQL("ALTER TABLE `accessibility_sms` ADD COLUMN  `created_at` TEXT")
            db.execSQL("ALTER TABLE `calls_reports` ADD COLUMN  `created_at` TEXT")
            db.execSQL("ALTER TABLE `social_monitoring_reborn` ADD COLUMN  `created_at` TEXT")
            db.execSQL("ALTER TABLE `locations_history` ADD COLUMN  `created_at` TEXT")
            db.execSQL("ALTER TABLE `app_usage` ADD COLUMN  `created_at` TEXT")
        }
    }
}
