/*
 * Declares the app's Room database. The @Database annotation registers every entity table and the
 * schema version, and @TypeConverters supplies conversions for field types SQLite cannot store
 * directly. The abstract class exposes one accessor per DAO. Room's annotation processor generates
 * the concrete subclass, which creates the tables and implements each accessor so that the
 * returned DAO runs its queries against this database. Callers reach the tables only through the
 * DAO objects these accessors return.
 */
package aaaa.room.database

import aaaa.models.ReleaseNotes.VersionInfo
import aaaa.models.getChildren.children.ChildDailyLimitData
import aaaa.models.getChildren.children.ChildDeviceInfoData
import aaaa.models.getChildren.children.ChildInfoData
import aaaa.models.getChildren.children.ChildNotificationsData
import aaaa.models.getChildren.children.ChildPackageFeaturesData
import aaaa.models.getChildren.children.ChildPreferencesData
import aaaa.models.cyveNex.CyveNexData
import aaaa.newApis.newModels.AppConfig
import aaaa.newApis.newModels.AppConfigVOne
import aaaa.newApis.newModels.SelectedPurchases
import aaaa.newApis.newModels.Subscription
import aaaa.newApis.newModels.TiktokeHistory
import aaaa.newApis.newModels.UnfinishSelectedPurchase
import aaaa.newApis.newModels.WebHistory
import aaaa.newApis.newModels.YoutubeHistory
import app.room.converters.EntityConverters
import app.room.converters.FieldConverters
import aaaa.room.daos.AppBlockerIosDao
import aaaa.room.daos.AppConfigVoneDao
import aaaa.room.daos.AppListRebornReportsDao
import aaaa.room.daos.AppRuleRebornDao
import aaaa.room.daos.AppUsagesDao
import aaaa.room.daos.CallsRebornReportsDao
import aaaa.room.daos.CoParentListRebornReportsDao
import aaaa.room.daos.ContactRebornReportsDao
import aaaa.room.daos.ContentFilterIosDao
import aaaa.room.daos.ControlsListRebornReportsDao
import aaaa.room.daos.ConversationDao
import aaaa.room.daos.DailyLimitModelDao
import aaaa.room.daos.DevicesListDao
import aaaa.room.daos.SeldeRoDao
import aaaa.room.daos.LocationHistoryDao
import aaaa.room.daos.PSSMSListRebornReportsDao
import aaaa.room.daos.PlacesControlDao
import aaaa.room.daos.RebornFeaturesDao
import aaaa.room.daos.RebornPromotionDao
import aaaa.room.daos.RebornSupportMessageDao
import aaaa.room.daos.SelectedPurchasesDao
import aaaa.room.daos.SmsRebornReportsDao
import aaaa.room.daos.SocialMediaListRebornReportsDao
import aaaa.room.daos.SubscriptionDao
import aaaa.room.daos.SupportMessageDao
import aaaa.room.daos.TiktokeHistoryDao
import aaaa.room.daos.TimeBankRebornDao
import aaaa.room.daos.UnfinishedPurchaseDao
import aaaa.room.daos.ZenvoLioRebornReportsDao
import aaaa.room.daos.WebHistoryDao
import aaaa.room.daos.YoutubeHistoryDao
import aaaa.room.daos.children.ChildInfoDao
import aaaa.room.daos.children.ChildPreferenceDao
import aaaa.room.daos.internetFilters.InternetFiltersDao
import aaaa.room.daos.internetFilters.InternetFiltersStatusDao
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cyveNexStatus.CyveNexStatus
import launchNotifications.NotificationData
import model.dashboard.BillingPlans
import seldaLin.models.AppListRebornReportsModel
import seldaLin.models.AppUsagesReborn
import seldaLin.models.CallsHistoryRebornReportsModel
import seldaLin.models.CalveRexListRebornModel
import seldaLin.models.ContactsRebornReportsModel
import seldaLin.models.ControlsListRebornModel
import seldaLin.models.SeldeRoModel
import seldaLin.models.Features
import seldaLin.models.PSSMSListRebornModel
import seldaLin.models.RebornPromotionModel
import seldaLin.models.ScheduleListRebornModel
import seldaLin.models.SmsRebornReports
import seldaLin.models.SocialMediaRebornReportsModel
import seldaLin.models.TimeBankRebornModel
import seldaLin.models.WebBlockersListReportsModel
import seldaLin.models.dailyAppLimit.DailyLimitModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.models.iosAppBlocker.AppBlockerIos
import seldaLin.models.iosContentFilter.ContentFilterIos
import seldaLin.models.locations.LocationsHistory
import seldaLin.models.places.PlacesControlModel
import zentaTix.models.Conversation
import zentaTix.models.Messages
import zentaTix.models.supportProfileReborn.RebornMessages

@Database(
    entities = [(ChildDailyLimitData::class), (ChildDeviceInfoData::class), (ChildInfoData::class),
        (ChildNotificationsData::class), (ChildPackageFeaturesData::class), (ChildPreferencesData::class),
        (NotificationData::class), (CyveNexData::class),
        (CyveNexStatus::class), (VersionInfo::class),
        (AppConfig::class), (WebHistory::class), (AppConfigVOne::class), (YoutubeHistory::class)
        , (TiktokeHistory::class), (Subscription::class), (SelectedPurchases::class), (UnfinishSelectedPurchase::class)
        , (Conversation::class), (Messages::class)
        , (AppUsagesReborn::class), (SmsRebornReports::class), (ContactsRebornReportsModel::class), (CallsHistoryRebornReportsModel::class)
        , (SeldeRoModel::class), (AppListRebornReportsModel::class), (RebornMessages::class), (Features::class)
        , (SocialMediaRebornReportsModel::class), (ControlsListRebornModel::class), (PSSMSListRebornModel::class), (CalveRexListRebornModel::class)
        , (RebornPromotionModel::class), (BillingPlans::class), (WebBlockersListReportsModel::class), (TimeBankRebornModel::class)
        , (ScheduleListRebornModel::class), (PlacesControlModel::class), (DailyLimitModel::class), (LocationsHistory::class)
        , (AppBlockerIos::class), (ContentFilterIos::class), (DeviceListModel::class)]
    , version = 30, exportSchema = false)
/**
 * Converters named at database level apply to every entity and DAO here. A type handled by
 * EntityConverters or FieldConverters can therefore be used as a field in any table without
 * per-field annotations. A field type that neither class handles stops Room's compile-time
 * processing with an error.
 */
@TypeConverters(
    EntityConverters::class,
    FieldConverters::class
)
/**
 * Abstract so Room can generate the implementing class. Each abstract member, whether a function
 * or a val, becomes a getter that hands back a DAO bound to this database.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getChildInfoDao(): ChildInfoDao
    abstract fun getChildPreferenceDao(): ChildPreferenceDao
    // This DAO deletes by child_id, so clearing one child's filters leaves other children's rows
    // in place.
    abstract fun getInternetFiltersDao(): InternetFiltersDao
    abstract fun getInternetFiltersStatusDao(): InternetFiltersStatusDao
    // A concrete alias rather than an abstract accessor, so Room generates nothing for it. Callers
    // of either name reach the DAO for the internet_filters_status table.
    fun getCyveNexStatusDao(): InternetFiltersStatusDao = getInternetFiltersStatusDao()

    abstract fun getAppConfigVoneDao(): AppConfigVoneDao
    // Room accepts abstract properties as DAO accessors, so these are read as properties, for
    // example database.youtubeHistoryDao. The others are called as functions, but both forms
    // produce the same kind of generated getter.
    abstract val youtubeHistoryDao: YoutubeHistoryDao
    abstract val webHistoryDao: WebHistoryDao
    abstract val tiktokeHistoryDao: TiktokeHistoryDao
    abstract fun getSubscriptionDao(): SubscriptionDao

    abstract fun getSelectedPurchasesDao(): SelectedPurchasesDao
    abstract val unfinishedPurchaseDao: UnfinishedPurchaseDao

    abstract fun getConversationDao(): ConversationDao
    abstract val supportMessageDao: SupportMessageDao
    abstract fun getRebornSupportMessageDao(): RebornSupportMessageDao

    abstract fun getAppUsagesDao(): AppUsagesDao
    abstract val smsRebornReportsDao: SmsRebornReportsDao
    abstract fun getContactRebornReportsDao(): ContactRebornReportsDao
    abstract fun getCallsRebornReportsDao(): CallsRebornReportsDao
    abstract fun getSocialMediaListRebornReportsDao(): SocialMediaListRebornReportsDao
    abstract fun getPSSMSListRebornReportsDao(): PSSMSListRebornReportsDao
    abstract fun getCoParentListRebornReportsDao(): CoParentListRebornReportsDao
    abstract fun getAppListRebornReportsDao(): AppListRebornReportsDao

    abstract fun getSeldeRoDao(): SeldeRoDao
    abstract fun getRebornFeaturesDao(): RebornFeaturesDao
    abstract fun getControlsListRebornReportsDao(): ControlsListRebornReportsDao

    abstract fun getRebornPromotionDao(): RebornPromotionDao

    abstract fun getZenvoLioRebornReportsDao(): ZenvoLioRebornReportsDao
    abstract fun getAppRuleRebornDao(): AppRuleRebornDao

    abstract fun getTimeBankRebornDao(): TimeBankRebornDao

    abstract fun getPlacesControlDao(): PlacesControlDao

    abstract fun getDailyLimitModelDao(): DailyLimitModelDao

    abstract fun getLocationHistoryDao(): LocationHistoryDao

    abstract fun getAppBlockerIosDao(): AppBlockerIosDao

    abstract fun getContentFilterIosDao(): ContentFilterIosDao

    // Adding an entity to the @Database list does not by itself create an accessor. Its DAO must
    // be declared here as an abstract function or val before callers can reach it.
    abstract fun getDevicesListDao(): DevicesListDao
}
