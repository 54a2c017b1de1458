package aaaa.room.database;

import aaaa.room.daos.AppBlockerIosDao;
import aaaa.room.daos.AppConfigDao;
import aaaa.room.daos.AppConfigVoneDao;
import aaaa.room.daos.AppListRebornReportsDao;
import aaaa.room.daos.AppRuleRebornDao;
import aaaa.room.daos.AppUsagesDao;
import aaaa.room.daos.CallsRebornReportsDao;
import aaaa.room.daos.CoParentListRebornReportsDao;
import aaaa.room.daos.ContactRebornReportsDao;
import aaaa.room.daos.ContentFilterIosDao;
import aaaa.room.daos.ControlsListRebornReportsDao;
import aaaa.room.daos.ConversationDao;
import aaaa.room.daos.DailyLimitModelDao;
import aaaa.room.daos.DevicesListDao;
import aaaa.room.daos.SeldeRoDao;
import aaaa.room.daos.LocationHistoryDao;
import aaaa.room.daos.PSSMSListRebornReportsDao;
import aaaa.room.daos.PlacesControlDao;
import aaaa.room.daos.RebornFeaturesDao;
import aaaa.room.daos.RebornPromotionDao;
import aaaa.room.daos.RebornSupportMessageDao;
import aaaa.room.daos.ReleaseNotesDao;
import aaaa.room.daos.SelectedPurchasesDao;
import aaaa.room.daos.SmsRebornReportsDao;
import aaaa.room.daos.SocialMediaListRebornReportsDao;
import aaaa.room.daos.SubscriptionDao;
import aaaa.room.daos.SupportMessageDao;
import aaaa.room.daos.TiktokeHistoryDao;
import aaaa.room.daos.TimeBankRebornDao;
import aaaa.room.daos.UnfinishedPurchaseDao;
import aaaa.room.daos.ZenvoLioRebornReportsDao;
import aaaa.room.daos.WebHistoryDao;
import aaaa.room.daos.YoutubeHistoryDao;
import aaaa.room.daos.children.ChildDailyLimitDao;
import aaaa.room.daos.children.ChildDeviceInfoDao;
import aaaa.room.daos.children.ChildInfoDao;
import aaaa.room.daos.children.ChildNotificationDao;
import aaaa.room.daos.children.ChildPackageFeatureDao;
import aaaa.room.daos.children.ChildPreferenceDao;
import aaaa.room.daos.internetFilters.InternetFiltersDao;
import aaaa.room.daos.internetFilters.InternetFiltersStatusDao;
import aaaa.room.daos.notifications.LaunchNotificationDao;

import app.childinfo.dao.ChildDailyLimitDaoStub;
import app.childinfo.dao.ChildDeviceInfoDaoStub;
import app.childinfo.dao.ChildInfoDaoImpl;
import app.childinfo.dao.ChildNotificationDaoStub;
import app.childinfo.dao.ChildPackageFeatureDaoStub;
import app.childinfo.dao.ChildPreferenceDaoImpl;
import app.apps.dao.AccessibilitySmsDao;
import app.apps.dao.AppConfigDaoImpl;
import app.apps.dao.AppConfigVoneDaoImpl;
import app.apps.dao.AppListDaoImpl;
import app.apps.dao.AppUsageDaoImpl;
import app.apps.dao.CallsReportsDaoImpl;
import app.apps.dao.CoParentListRebornReportsDaoImpl;
import app.apps.dao.ContactRebornReportsDaoImpl;
import app.apps.dao.ControlsListRebornDaoImpl;
import app.apps.dao.ConversationDaoImpl;
import app.apps.dao.DailyLimitDaoImpl;
import app.apps.dao.DevicesListDaoImpl;
import app.apps.dao.SeldeRoDaoImpl;
import app.apps.dao.IosAppBlockerDaoImpl;
import app.apps.dao.IosContentFilterDaoImpl;
import app.apps.dao.LocationHistoryDaoImpl;
import app.apps.dao.PlacesControlDaoImpl;
import app.apps.dao.RebornFeaturesDaoImpl;
import app.apps.dao.RebornPromotionDaoImpl;
import app.apps.dao.ReleaseNotesDaoImpl;
import app.apps.dao.RoomSupportMessageDao;
import app.apps.dao.ScheduleRebornDao;
import app.apps.dao.SelectedPurchasesDaoImpl;
import app.apps.dao.GarlaRixDaoImpl;
import app.apps.dao.SocialMediaReportsDaoImpl;
import app.apps.dao.SubscriptionDaoImpl;
import app.apps.dao.SupportMessageDaoImpl;
import app.apps.dao.TiktokeHistoryDaoImpl;
import app.apps.dao.TimeBankRebornDaoImpl;
import app.apps.dao.UnfinishedPurchaseDaoImpl;
import app.apps.dao.ZenvoLioRebornReportsDaoImpl;
import app.apps.dao.WebHistoryDaoImpl;
import app.apps.dao.YoutubeHistoryDaoImpl;
import app.cyvenex.dao.InternetFiltersDaoImpl;
import app.cyvenex.dao.InternetFiltersStatusDaoImpl;
import notificationdaoimpl.LaunchNotificationDaoStub;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import x1.g_2;

/**
 * Room database implementation over 43 tables, with one lazily built DAO per accessor. Every table
 * name appears in four places that must stay in step: clearAllTables, createInvalidationTracker,
 * createAllTables with dropAllTables, and onValidateSchema. A table missing from one of them is
 * left uncleared, unobserved, never created, never dropped or never checked.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked null check in its getter never sees a
  // reference to an object whose construction another thread has not finished publishing. Every
  // field starts null and is assigned at most once, under the lock on this instance.
  private volatile SupportMessageDao _supportMessageDao;

  private volatile SmsRebornReportsDao _smsRebornReportsDao;

  private volatile ContactRebornReportsDao _contactRebornReportsDao;

  private volatile CallsRebornReportsDao _callsRebornReportsDao;

  private volatile AppUsagesDao _appUsagesDao;

  private volatile SeldeRoDao _seldeRoDao;

  private volatile AppListRebornReportsDao _appListRebornReportsDao;

  private volatile RebornSupportMessageDao _rebornSupportMessageDao;

  private volatile RebornFeaturesDao _rebornFeaturesDao;

  private volatile SocialMediaListRebornReportsDao _socialMediaListRebornReportsDao;

  private volatile ControlsListRebornReportsDao _controlsListRebornReportsDao;

  private volatile PSSMSListRebornReportsDao _pSSMSListRebornReportsDao;

  private volatile RebornPromotionDao _rebornPromotionDao;

  private volatile CoParentListRebornReportsDao _coParentListRebornReportsDao;

  private volatile ZenvoLioRebornReportsDao _zenvoLioRebornReportsDao;

  private volatile TimeBankRebornDao _timeBankRebornDao;

  private volatile AppRuleRebornDao _appRuleRebornDao;

  private volatile PlacesControlDao _placesControlDao;

  private volatile DailyLimitModelDao _dailyLimitModelDao;

  private volatile LocationHistoryDao _locationHistoryDao;

  private volatile AppBlockerIosDao _appBlockerIosDao;

  private volatile ContentFilterIosDao _contentFilterIosDao;

  private volatile DevicesListDao _devicesListDao;

  private volatile ChildInfoDao _childInfoDao;

  private volatile ChildPreferenceDao _childPreferenceDao;

  private volatile InternetFiltersDao _internetFiltersDao;

  private volatile InternetFiltersStatusDao _internetFiltersStatusDao;

  private volatile AppConfigVoneDao _appConfigVoneDao;

  private volatile WebHistoryDao _webHistoryDao;

  private volatile YoutubeHistoryDao _youtubeHistoryDao;

  private volatile TiktokeHistoryDao _tiktokeHistoryDao;

  private volatile SubscriptionDao _subscriptionDao;

  private volatile SelectedPurchasesDao _selectedPurchasesDao;

  private volatile UnfinishedPurchaseDao _unfinishedPurchaseDao;

  private volatile ConversationDao _conversationDao;

  // Double-checked lazy creation. The fast path reads the volatile field without locking, so only
  // the first callers contend for the lock. The interface is served by IosAppBlockerDaoImpl, the
  // same class whose converter list is registered under AppBlockerIosDao in
  // getRequiredTypeConverters.
  @Override
  public AppBlockerIosDao getAppBlockerIosDao() {
    if (_appBlockerIosDao != null) {
      return _appBlockerIosDao;
    } else {
      synchronized(this) {
        // Re-check under the lock. Two threads can both see null at the unlocked read; without
        // this second check each would build its own DAO and one would be lost.
        if(_appBlockerIosDao == null) {
          _appBlockerIosDao = new IosAppBlockerDaoImpl(this);
        }
        // Returned inside the synchronized block, so the caller gets the instance this thread saw
        // while holding the lock.
        return _appBlockerIosDao;
      }
    }
  }

  // Same lazy, locked creation as getAppBlockerIosDao. It builds one AppConfigVoneDaoImpl per
  // database instance and hands that instance to every caller.
  @Override
  public AppConfigVoneDao getAppConfigVoneDao() {
    if (_appConfigVoneDao != null) {
      return _appConfigVoneDao;
    } else {
      synchronized(this) {
        if(_appConfigVoneDao == null) {
          _appConfigVoneDao = new AppConfigVoneDaoImpl(this);
        }
        return _appConfigVoneDao;
      }
    }
  }

  // The interface is served by AppListDaoImpl, whose name does not follow the interface name. The
  // converter entry for AppListRebornReportsDao is taken from the same class.
  @Override
  public AppListRebornReportsDao getAppListRebornReportsDao() {
    if (_appListRebornReportsDao != null) {
      return _appListRebornReportsDao;
    } else {
      synchronized(this) {
        if(_appListRebornReportsDao == null) {
          _appListRebornReportsDao = new AppListDaoImpl(this);
        }
        return _appListRebornReportsDao;
      }
    }
  }

  // The interface is served by ScheduleRebornDao, a class name unrelated to the interface. The
  // converter entry for AppRuleRebornDao is taken from ScheduleRebornDao as well, and the two must
  // keep naming the same class.
  @Override
  public AppRuleRebornDao getAppRuleRebornDao() {
    if (_appRuleRebornDao != null) {
      return _appRuleRebornDao;
    } else {
      synchronized(this) {
        if(_appRuleRebornDao == null) {
          _appRuleRebornDao = new ScheduleRebornDao(this);
        }
        return _appRuleRebornDao;
      }
    }
  }

  // Builds one AppUsageDaoImpl per database instance, with the same locking as the other getters.
  @Override
  public AppUsagesDao getAppUsagesDao() {
    if (_appUsagesDao != null) {
      return _appUsagesDao;
    } else {
      synchronized(this) {
        if(_appUsagesDao == null) {
          _appUsagesDao = new AppUsageDaoImpl(this);
        }
        return _appUsagesDao;
      }
    }
  }

  // Served by CallsReportsDaoImpl, whose name drops the Reborn part of the interface name. The
  // converter entry uses the same class.
  @Override
  public CallsRebornReportsDao getCallsRebornReportsDao() {
    if (_callsRebornReportsDao != null) {
      return _callsRebornReportsDao;
    } else {
      synchronized(this) {
        if(_callsRebornReportsDao == null) {
          _callsRebornReportsDao = new CallsReportsDaoImpl(this);
        }
        return _callsRebornReportsDao;
      }
    }
  }

  // Builds one ChildInfoDaoImpl per database instance. The converter entry for ChildInfoDao reads
  // getRequiredConverters from this class.
  @Override
  public ChildInfoDao getChildInfoDao() {
    if (_childInfoDao != null) {
      return _childInfoDao;
    } else {
      synchronized(this) {
        if(_childInfoDao == null) {
          _childInfoDao = new ChildInfoDaoImpl(this);
        }
        return _childInfoDao;
      }
    }
  }

  // Builds one ChildPreferenceDaoImpl per database instance. Its converter entry reads
  // emptyClassList from the same class.
  @Override
  public ChildPreferenceDao getChildPreferenceDao() {
    if (_childPreferenceDao != null) {
      return _childPreferenceDao;
    } else {
      synchronized(this) {
        if(_childPreferenceDao == null) {
          _childPreferenceDao = new ChildPreferenceDaoImpl(this);
        }
        return _childPreferenceDao;
      }
    }
  }

  // Builds one CoParentListRebornReportsDaoImpl. Its converter entry is the only one that reads
  // getEmptyClassList.
  @Override
  public CoParentListRebornReportsDao getCoParentListRebornReportsDao() {
    if (_coParentListRebornReportsDao != null) {
      return _coParentListRebornReportsDao;
    } else {
      synchronized(this) {
        if(_coParentListRebornReportsDao == null) {
          _coParentListRebornReportsDao = new CoParentListRebornReportsDaoImpl(this);
        }
        return _coParentListRebornReportsDao;
      }
    }
  }

  // Builds one ContactRebornReportsDaoImpl per database instance, with the same locking as the
  // other getters.
  @Override
  public ContactRebornReportsDao getContactRebornReportsDao() {
    if (_contactRebornReportsDao != null) {
      return _contactRebornReportsDao;
    } else {
      synchronized(this) {
        if(_contactRebornReportsDao == null) {
          _contactRebornReportsDao = new ContactRebornReportsDaoImpl(this);
        }
        return _contactRebornReportsDao;
      }
    }
  }

  // The interface is served by IosContentFilterDaoImpl, whose name puts Ios first. The converter
  // entry for ContentFilterIosDao uses the same class.
  @Override
  public ContentFilterIosDao getContentFilterIosDao() {
    if (_contentFilterIosDao != null) {
      return _contentFilterIosDao;
    } else {
      synchronized(this) {
        if(_contentFilterIosDao == null) {
          _contentFilterIosDao = new IosContentFilterDaoImpl(this);
        }
        return _contentFilterIosDao;
      }
    }
  }

  // Builds one PlacesControlDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public PlacesControlDao getPlacesControlDao() {
    if (_placesControlDao != null) {
      return _placesControlDao;
    } else {
      synchronized(this) {
        if(_placesControlDao == null) {
          _placesControlDao = new PlacesControlDaoImpl(this);
        }
        return _placesControlDao;
      }
    }
  }

  // The interface is served by ControlsListRebornDaoImpl. Its converter entry reads emptyClassList
  // from that class.
  @Override
  public ControlsListRebornReportsDao getControlsListRebornReportsDao() {
    if (_controlsListRebornReportsDao != null) {
      return _controlsListRebornReportsDao;
    } else {
      synchronized(this) {
        if(_controlsListRebornReportsDao == null) {
          _controlsListRebornReportsDao = new ControlsListRebornDaoImpl(this);
        }
        return _controlsListRebornReportsDao;
      }
    }
  }

  // Builds one ConversationDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public ConversationDao getConversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDaoImpl(this);
        }
        return _conversationDao;
      }
    }
  }

  // The interface is served by DailyLimitDaoImpl, whose name does not follow the interface name.
  // The converter entry for DailyLimitModelDao uses the same class.
  @Override
  public DailyLimitModelDao getDailyLimitModelDao() {
    if (_dailyLimitModelDao != null) {
      return _dailyLimitModelDao;
    } else {
      synchronized(this) {
        if(_dailyLimitModelDao == null) {
          _dailyLimitModelDao = new DailyLimitDaoImpl(this);
        }
        return _dailyLimitModelDao;
      }
    }
  }

  // Builds one DevicesListDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public DevicesListDao getDevicesListDao() {
    if (_devicesListDao != null) {
      return _devicesListDao;
    } else {
      synchronized(this) {
        if(_devicesListDao == null) {
          _devicesListDao = new DevicesListDaoImpl(this);
        }
        return _devicesListDao;
      }
    }
  }

  // Builds one SeldeRoDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public SeldeRoDao getSeldeRoDao() {
    if (_seldeRoDao != null) {
      return _seldeRoDao;
    } else {
      synchronized(this) {
        if(_seldeRoDao == null) {
          _seldeRoDao = new SeldeRoDaoImpl(this);
        }
        return _seldeRoDao;
      }
    }
  }

  // Builds one InternetFiltersDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public InternetFiltersDao getInternetFiltersDao() {
    if (_internetFiltersDao != null) {
      return _internetFiltersDao;
    } else {
      synchronized(this) {
        if(_internetFiltersDao == null) {
          _internetFiltersDao = new InternetFiltersDaoImpl(this);
        }
        return _internetFiltersDao;
      }
    }
  }

  // Builds one InternetFiltersStatusDaoImpl per database instance, with the same locking as the
  // other getters.
  @Override
  public InternetFiltersStatusDao getInternetFiltersStatusDao() {
    if (_internetFiltersStatusDao != null) {
      return _internetFiltersStatusDao;
    } else {
      synchronized(this) {
        if(_internetFiltersStatusDao == null) {
          _internetFiltersStatusDao = new InternetFiltersStatusDaoImpl(this);
        }
        return _internetFiltersStatusDao;
      }
    }
  }

  // Builds one LocationHistoryDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public LocationHistoryDao getLocationHistoryDao() {
    if (_locationHistoryDao != null) {
      return _locationHistoryDao;
    } else {
      synchronized(this) {
        if(_locationHistoryDao == null) {
          _locationHistoryDao = new LocationHistoryDaoImpl(this);
        }
        return _locationHistoryDao;
      }
    }
  }

  // The interface is served by AccessibilitySmsDao, a class whose name ends in Dao rather than
  // Impl. The converter entry for PSSMSListRebornReportsDao is taken from it.
  @Override
  public PSSMSListRebornReportsDao getPSSMSListRebornReportsDao() {
    if (_pSSMSListRebornReportsDao != null) {
      return _pSSMSListRebornReportsDao;
    } else {
      synchronized(this) {
        if(_pSSMSListRebornReportsDao == null) {
          _pSSMSListRebornReportsDao = new AccessibilitySmsDao(this);
        }
        return _pSSMSListRebornReportsDao;
      }
    }
  }

  // Builds one RebornFeaturesDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public RebornFeaturesDao getRebornFeaturesDao() {
    if (_rebornFeaturesDao != null) {
      return _rebornFeaturesDao;
    } else {
      synchronized(this) {
        if(_rebornFeaturesDao == null) {
          _rebornFeaturesDao = new RebornFeaturesDaoImpl(this);
        }
        return _rebornFeaturesDao;
      }
    }
  }

  // Builds one RebornPromotionDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public RebornPromotionDao getRebornPromotionDao() {
    if (_rebornPromotionDao != null) {
      return _rebornPromotionDao;
    } else {
      synchronized(this) {
        if(_rebornPromotionDao == null) {
          _rebornPromotionDao = new RebornPromotionDaoImpl(this);
        }
        return _rebornPromotionDao;
      }
    }
  }

  // The interface is served by RoomSupportMessageDao. Its converter entry reads emptyClassList
  // from that class.
  @Override
  public RebornSupportMessageDao getRebornSupportMessageDao() {
    if (_rebornSupportMessageDao != null) {
      return _rebornSupportMessageDao;
    } else {
      synchronized(this) {
        if(_rebornSupportMessageDao == null) {
          _rebornSupportMessageDao = new RoomSupportMessageDao(this);
        }
        return _rebornSupportMessageDao;
      }
    }
  }

  // Builds one SelectedPurchasesDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public SelectedPurchasesDao getSelectedPurchasesDao() {
    if (_selectedPurchasesDao != null) {
      return _selectedPurchasesDao;
    } else {
      synchronized(this) {
        if(_selectedPurchasesDao == null) {
          _selectedPurchasesDao = new SelectedPurchasesDaoImpl(this);
        }
        return _selectedPurchasesDao;
      }
    }
  }

  // Served by GarlaRixDaoImpl, whose name drops the Reborn part of the interface name. The
  // converter entry uses the same class.
  @Override
  public SmsRebornReportsDao getSmsRebornReportsDao() {
    if (_smsRebornReportsDao != null) {
      return _smsRebornReportsDao;
    } else {
      synchronized(this) {
        if(_smsRebornReportsDao == null) {
          _smsRebornReportsDao = new GarlaRixDaoImpl(this);
        }
        return _smsRebornReportsDao;
      }
    }
  }

  // Empties all 43 tables but keeps their definitions, so no migration or validation runs
  // afterwards. The table list must match createAllTables; a table added there but not here keeps
  // its rows across a clear.
  @Override
  public void clearAllTables() {
    super.c();
    // Fetched before the try block. If opening the writable database throws, the finally block
    // never runs, so _db is never null inside it.
    final SupportSQLiteDatabase _db = super.n().getWritableDatabase();
    try {
      super.e();
      // No table declares a foreign key, so the order of these deletes imposes no constraint; it
      // follows createAllTables to keep the lists easy to compare. A DELETE without WHERE does not
      // reset AUTOINCREMENT counters. If child_daily_limit last handed out id 57, the first row
      // inserted after a clear gets 58, not 1.
      _db.execSQL("DELETE FROM `child_daily_limit`");
      _db.execSQL("DELETE FROM `child_device_info`");
      _db.execSQL("DELETE FROM `child_info`");
      _db.execSQL("DELETE FROM `child_notifications`");
      _db.execSQL("DELETE FROM `child_package_features`");
      _db.execSQL("DELETE FROM `child_preferences`");
      _db.execSQL("DELETE FROM `launch_notifications`");
      _db.execSQL("DELETE FROM `internet_filters`");
      _db.execSQL("DELETE FROM `internet_filters_status`");
      _db.execSQL("DELETE FROM `release_notes`");
      _db.execSQL("DELETE FROM `app_config`");
      _db.execSQL("DELETE FROM `web_history`");
      _db.execSQL("DELETE FROM `app_config_v_one`");
      _db.execSQL("DELETE FROM `youtube_history`");
      _db.execSQL("DELETE FROM `tiktoke_history`");
      _db.execSQL("DELETE FROM `subscription_list`");
      _db.execSQL("DELETE FROM `select_purchases`");
      _db.execSQL("DELETE FROM `unfinished_purchases`");
      // conversation, support_messages and support_messages_reborn use a plain INTEGER key without
      // AUTOINCREMENT. Once they are emptied, a row inserted with a null id starts again at 1.
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `support_messages`");
      _db.execSQL("DELETE FROM `app_usage`");
      _db.execSQL("DELETE FROM `sms_reports`");
      _db.execSQL("DELETE FROM `contacts_reports`");
      _db.execSQL("DELETE FROM `calls_reports`");
      _db.execSQL("DELETE FROM `family_feeds`");
      _db.execSQL("DELETE FROM `child_apps_list`");
      _db.execSQL("DELETE FROM `support_messages_reborn`");
      _db.execSQL("DELETE FROM `features_reborn`");
      _db.execSQL("DELETE FROM `social_monitoring_reborn`");
      _db.execSQL("DELETE FROM `controls_reborn`");
      _db.execSQL("DELETE FROM `accessibility_sms`");
      _db.execSQL("DELETE FROM `co_parents_reborn`");
      _db.execSQL("DELETE FROM `promotions_reborn`");
      _db.execSQL("DELETE FROM `billing_plans`");
      _db.execSQL("DELETE FROM `web_blocker_reborn`");
      _db.execSQL("DELETE FROM `time_bank_reborn`");
      _db.execSQL("DELETE FROM `schedule_screen_reborn`");
      _db.execSQL("DELETE FROM `places_controls_list`");
      _db.execSQL("DELETE FROM `daily_app_limit`");
      _db.execSQL("DELETE FROM `locations_history`");
      _db.execSQL("DELETE FROM `ios_app_blocker`");
      _db.execSQL("DELETE FROM `ios_content_filter`");
      _db.execSQL("DELETE FROM `devices_list`");
      super.D();
    } finally {
      super.j();
      // Flush the write-ahead log and reclaim space once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it runs only when this connection has
      // none. If a transaction is still open, the space is not reclaimed and no error is raised.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the whole file, so its cost grows with the size of the database rather
        // than with the number of rows deleted.
        _db.execSQL("VACUUM");
      }
    }
  }

  // The interface is served by SocialMediaReportsDaoImpl, whose name differs from the interface
  // name. The converter entry uses the same class.
  @Override
  public SocialMediaListRebornReportsDao getSocialMediaListRebornReportsDao() {
    if (_socialMediaListRebornReportsDao != null) {
      return _socialMediaListRebornReportsDao;
    } else {
      synchronized(this) {
        if(_socialMediaListRebornReportsDao == null) {
          _socialMediaListRebornReportsDao = new SocialMediaReportsDaoImpl(this);
        }
        return _socialMediaListRebornReportsDao;
      }
    }
  }

  // Builds one SubscriptionDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public SubscriptionDao getSubscriptionDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDaoImpl(this);
        }
        return _subscriptionDao;
      }
    }
  }

  // Observers are notified by table name, so these 43 names must match createAllTables exactly. A
  // table left out never invalidates the queries that read it. Both maps are empty because the
  // schema declares no views and no shadow tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "child_daily_limit","child_device_info","child_info","child_notifications","child_package_features","child_preferences","launch_notifications","internet_filters","internet_filters_status","release_notes","app_config","web_history","app_config_v_one","youtube_history","tiktoke_history","subscription_list","select_purchases","unfinished_purchases","conversation","support_messages","app_usage","sms_reports","contacts_reports","calls_reports","family_feeds","child_apps_list","support_messages_reborn","features_reborn","social_monitoring_reborn","controls_reborn","accessibility_sms","co_parents_reborn","promotions_reborn","billing_plans","web_blocker_reborn","time_bank_reborn","schedule_screen_reborn","places_controls_list","daily_app_limit","locations_history","ios_app_blocker","ios_content_filter","devices_list");
  }

  // Builds one SupportMessageDaoImpl per database instance, with the same locking as the other
  // getters.
  @Override
  public SupportMessageDao getSupportMessageDao() {
    if (_supportMessageDao != null) {
      return _supportMessageDao;
    } else {
      synchronized(this) {
        if(_supportMessageDao == null) {
          _supportMessageDao = new SupportMessageDaoImpl(this);
        }
        return _supportMessageDao;
      }
    }
  }

  // Builds the SQLite helper whose callback routes creation, destructive reset, opening, migration
  // and schema validation through the delegate below. Any change to a table or column needs a new
  // version number and a matching new identity hash; otherwise opening an existing file fails the
  // hash check or validation.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 30 is the schema version. It is compared with the version stored in the file to decide
    // whether the file is created, migrated or opened as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Unlike most tables, every column here except child_id is NOT NULL. Inserts must supply
        // duration, remaining, remaining_limit, auto_add and is_active; a null in any of them
        // fails the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_daily_limit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `duration` INTEGER NOT NULL, `remaining` INTEGER NOT NULL, `remaining_limit` INTEGER NOT NULL, `auto_add` INTEGER NOT NULL, `is_active` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_device_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `device_id` INTEGER, `signal_strength` TEXT, `battery_remaining` TEXT, `wifi_name` TEXT, `accuracy` TEXT, `latitude` TEXT, `longitude` TEXT, `address` TEXT, `device_manufacturer` TEXT, `device_name` TEXT, `device_model` TEXT, `device_os` TEXT, `device_language` TEXT, `device_timezone` TEXT, `device_imei` TEXT, `app_version` TEXT, `app_build` TEXT, `date_created` TEXT, `date_modified` TEXT, `deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT)");
        // 39 columns. device_id is TEXT here but INTEGER in child_device_info and devices_list, so
        // a value copied between these tables changes storage class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `name` TEXT, `birthday` TEXT, `gender` TEXT, `relationship` TEXT, `email` TEXT, `phone` TEXT, `plateform_id` INTEGER, `device` TEXT, `package_id` INTEGER, `package_name` TEXT, `duration` TEXT, `expiry_date` TEXT, `remaining_days` TEXT, `cover_img_src` TEXT, `profile_img_src` TEXT, `color` TEXT, `phonelock_status` INTEGER, `active` INTEGER, `deleted` INTEGER, `super_user_id` INTEGER, `activation_code` TEXT, `child_mdm_hash` TEXT, `push_token` TEXT, `is_production_build` INTEGER, `time_zone` TEXT, `child_enrolled` INTEGER, `device_id` TEXT, `battery_remaining` TEXT, `wifi_name` TEXT, `device_model` TEXT, `device_os` TEXT, `device_language` TEXT, `app_version` TEXT, `device_timezone` TEXT, `app_build` TEXT, `created_at` TEXT, `plan_id` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `name` TEXT, `status` INTEGER, `value` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_package_features` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `package_feature_id` INTEGER, `package_id` INTEGER, `feature_id` INTEGER, `feature_name` TEXT, `plateform_id` INTEGER, `is_applied` INTEGER, `is_count_based` INTEGER, `count_limit` TEXT, `is_time_based` INTEGER, `time_limit` TEXT, `active` INTEGER, `date_created` TEXT, `date_modified` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_preferences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `name` TEXT, `status` INTEGER, `value` TEXT)");
        // `limit` is an SQL keyword. Any hand-written query on this table must keep the backquotes
        // around it, or the statement fails to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `launch_notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notification_id` TEXT, `feed_data` TEXT, `title` TEXT, `image_url` TEXT, `feed_snippet` TEXT, `title_color` TEXT, `feed_snippet_color` TEXT, `card_color` TEXT, `read_more_color` TEXT, `time_color` TEXT, `action_text` TEXT, `is_active` INTEGER, `start_date` TEXT, `end_date` TEXT, `customer_criteria` INTEGER, `billing_status` TEXT, `platform_id` TEXT, `lang` TEXT, `sort_order` INTEGER, `notification_type` INTEGER, `limit` INTEGER, `trigger_point` TEXT, `auto_serve` INTEGER, `created_at` TEXT, `updated_at` TEXT, `frequency` INTEGER, `in_app_sub_id` TEXT, `fs_sub_url` TEXT, `paddle_sub_url` TEXT, `dashboard_sub_url` TEXT, `web_cta` TEXT, `packageName` TEXT)");
        // filter_id, name, description and is_active are NOT NULL. A row missing any of them is
        // rejected, while child_id may stay null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `internet_filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filter_id` INTEGER NOT NULL, `child_id` INTEGER, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER NOT NULL)");
        // internet_filter_status is NOT NULL, so every row must carry a status even when child_id
        // is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `internet_filters_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `internet_filter_status` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `release_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `release_notes` TEXT)");
        // From here on, the key columns are declared without NOT NULL. Their validation entries
        // therefore pass false in the third argument, where the child_ tables and the filter
        // tables pass true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `config_name` TEXT, `config_value` INTEGER, `key_value` TEXT, `plateform_id` INTEGER, `plateform` TEXT, `active` INTEGER, `created_at` TEXT, `updated_at` TEXT)");
        // web_history, youtube_history and tiktoke_history have identical 12-column definitions
        // but are separate tables. A column added to one must be added to the others by hand if
        // they are meant to stay alike.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_history` (`browsinghistory_id` INTEGER PRIMARY KEY AUTOINCREMENT, `super_user_id` INTEGER, `title` TEXT, `domain` TEXT, `url` TEXT, `time_visit` TEXT, `number_visits` INTEGER, `child_id` INTEGER, `deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT, `feed_type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_config_v_one` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `display_name` TEXT, `config_key` TEXT, `config_value` TEXT, `agent` TEXT, `active` INTEGER, `created_at` TEXT, `updated_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `youtube_history` (`browsinghistory_id` INTEGER PRIMARY KEY AUTOINCREMENT, `super_user_id` INTEGER, `title` TEXT, `domain` TEXT, `url` TEXT, `time_visit` TEXT, `number_visits` INTEGER, `child_id` INTEGER, `deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT, `feed_type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tiktoke_history` (`browsinghistory_id` INTEGER PRIMARY KEY AUTOINCREMENT, `super_user_id` INTEGER, `title` TEXT, `domain` TEXT, `url` TEXT, `time_visit` TEXT, `number_visits` INTEGER, `child_id` INTEGER, `deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT, `feed_type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `subscription_id` TEXT, `startDate` TEXT, `endDate` TEXT, `plan` TEXT, `product` TEXT, `psp` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `select_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `price` TEXT, `plan` TEXT, `discount` TEXT, `external` INTEGER, `sub_url` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unfinished_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `title` TEXT, `description` TEXT, `price` TEXT, `plan` TEXT, `discount` TEXT, `external` INTEGER, `sub_url` TEXT)");
        // The key is declared as a table constraint and has no AUTOINCREMENT. Inserting a row with
        // an id that already exists collides on the key instead of creating a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` INTEGER, `name` TEXT, `message` TEXT, `created_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `support_messages` (`id` INTEGER, `name` TEXT, `message` TEXT, `conversation_id` INTEGER, `from_me` INTEGER, `delivered` INTEGER, `read_at` TEXT, `created_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `app_name` TEXT, `package_name` TEXT, `app_usage` INTEGER, `app_category` TEXT, `date_usage` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sms_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `thread_id` INTEGER, `sms_id` INTEGER, `mark_as_read` INTEGER, `thread_pined` INTEGER, `contact_name` TEXT, `body` TEXT, `type` TEXT, `feed_type` TEXT, `sms_time` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `contact_id` INTEGER, `name` TEXT, `email` TEXT, `phone_mobile` TEXT, `is_watched` INTEGER, `feed_type` TEXT, `created_at` TEXT, `contact_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calls_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `contact_id` INTEGER, `name` TEXT, `number` TEXT, `type` TEXT, `call_time` TEXT, `is_read` INTEGER, `call_count` INTEGER, `feed_type` TEXT, `created_at` TEXT, `duration` TEXT)");
        // db_id is the key; id is an ordinary nullable column. Several rows may therefore carry
        // the same id, and lookups by id can return more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_feeds` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `child_id` INTEGER, `created_at` TEXT, `data` TEXT, `id` INTEGER, `type` TEXT, `requested_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_apps_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `installedapp_id` INTEGER, `app_name` TEXT, `app_package_name` TEXT, `size` TEXT, `is_blacklisted` INTEGER, `app_category` TEXT, `child_id` INTEGER, `super_user_id` INTEGER, `in_daily_limit` INTEGER, `app_limit` INTEGER, `app_icon` TEXT, `uninstalled` INTEGER, `monday` INTEGER, `monday_remaining_limit` INTEGER, `tuesday` INTEGER, `tuesday_remaining_limit` INTEGER, `wednesday` INTEGER, `wednesday_remaining_limit` INTEGER, `thursday` INTEGER, `thursday_remaining_limit` INTEGER, `friday` INTEGER, `friday_remaining_limit` INTEGER, `saturday` INTEGER, `saturday_remaining_limit` INTEGER, `sunday` INTEGER, `sunday_remaining_limit` INTEGER, `date_created` INTEGER, `date_modified` INTEGER, `deleted` INTEGER, `category_count` INTEGER, `apps_time` TEXT, `created_at` TEXT, `updated_at` TEXT, `is_selected` INTEGER, `is_monitor` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `support_messages_reborn` (`id` INTEGER, `name` TEXT, `email` TEXT, `message` TEXT, `from_id` INTEGER, `conversation_id` INTEGER, `to_id` TEXT, `to_type` TEXT, `photo_url` TEXT, `from_me` INTEGER, `show_profile` INTEGER, `created_at` TEXT, `is_reply` INTEGER, `reply_message` TEXT, `reply_name` TEXT, `read_at` TEXT, PRIMARY KEY(`id`))");
        // Same layout as family_feeds. db_id is the key, and id may repeat across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `features_reborn` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `identifier` TEXT, `params` TEXT, `status` INTEGER)");
        // from_me is TEXT here and in accessibility_sms, but INTEGER in support_messages and
        // support_messages_reborn. The same flag is stored differently depending on the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `social_monitoring_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `app_package` TEXT, `date` TEXT, `content_type` TEXT, `contact_name` TEXT, `body` TEXT, `mark_as_read` INTEGER, `unread_count` INTEGER, `url` TEXT, `from_me` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `controls_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `super_user_id` INTEGER, `feature_id` INTEGER, `identifier` TEXT, `state` INTEGER, `value` TEXT, `type` INTEGER, `created_at` TEXT, `updated_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accessibility_sms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `app_package` TEXT, `app_name` TEXT, `date` TEXT, `content_type` TEXT, `contact_name` TEXT, `body` TEXT, `url` TEXT, `mark_as_read` INTEGER, `unread_count` INTEGER, `created_at` TEXT, `from_me` TEXT)");
        // active, deleted and super_user_id are TEXT here, while other tables hold them as
        // INTEGER. Under TEXT affinity, a number written as 1 is stored as '1'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `co_parents_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER, `name` TEXT, `birthday` TEXT, `gender` TEXT, `relationship` TEXT, `email` TEXT, `phone` TEXT, `profile_img_src` TEXT, `cover_img_src` TEXT, `color` TEXT, `active` TEXT, `deleted` TEXT, `type` TEXT, `super_user_id` TEXT, `language` TEXT, `email_complaints` TEXT, `email_bounce` TEXT, `email_verified_at` TEXT, `created_at` TEXT, `co_status` TEXT, `updated_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotions_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `agent` TEXT, `auto_serve` INTEGER, `billing_status` TEXT, `data` TEXT, `end_date` TEXT, `event` TEXT, `frequency_time` INTEGER, `language_id` INTEGER, `language_code` TEXT, `name` TEXT, `notification_type` TEXT, `start_date` TEXT, `status` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `billing_plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `plan_id` INTEGER, `identifier` TEXT, `for_android` INTEGER, `for_ios` INTEGER, `android_released` INTEGER, `ios_released` INTEGER, `status` INTEGER, `value` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_blocker_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `super_user_id` INTEGER, `webUrl` TEXT, `type` TEXT, `is_blocked` INTEGER, `is_selected` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `time_bank_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `time_bank` INTEGER)");
        // db_id is the key, and id may repeat. start_time and end_time are TEXT, so ordering
        // compares strings: unless values are zero-padded, "9:00" sorts after "10:00".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_screen_reborn` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `child_id` INTEGER, `name` TEXT, `function` TEXT, `type` TEXT, `start_time` TEXT, `end_time` TEXT, `on_monday` INTEGER, `on_tuesday` INTEGER, `on_wednesday` INTEGER, `on_thursday` INTEGER, `on_friday` INTEGER, `on_saturday` INTEGER, `on_sunday` INTEGER, `status` INTEGER, `is_predefined` INTEGER, `created_at` TEXT, `mdm_payload` TEXT)");
        // db_id is the key, and id may repeat. latitude and longitude are TEXT, so numeric range
        // comparisons on them need a cast; radius is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `places_controls_list` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `child_id` INTEGER, `name` TEXT, `function` TEXT, `type` TEXT, `latitude` TEXT, `longitude` TEXT, `radius` INTEGER, `address` TEXT, `status` INTEGER, `checkin_alert` INTEGER, `visits` INTEGER, `predefined` INTEGER, `icon` TEXT, `created_at` TEXT)");
        // Unlike child_daily_limit, every column here is nullable, so a row may lack a duration or
        // a remaining_limit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_app_limit` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `duration` INTEGER, `remaining_limit` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `accuracy` TEXT, `address` TEXT, `child_id` INTEGER, `distance` TEXT, `latitude` TEXT, `longitude` TEXT, `speed` TEXT, `time` TEXT, `type` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ios_app_blocker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `mdm_payload` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ios_content_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `mdm_payload` TEXT)");
        // 40 columns, the widest table in the schema. device_id is INTEGER here, whereas
        // child_info stores it as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `devices_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `name` TEXT, `email` TEXT, `gender` TEXT, `device` TEXT, `child_package` TEXT, `package_id` INTEGER, `phone` TEXT, `plan_id` INTEGER, `relationship` TEXT, `super_user_id` INTEGER, `time_zone` TEXT, `activation_date` TEXT, `active` INTEGER, `age` INTEGER, `agent` TEXT, `app_build` TEXT, `app_version` TEXT, `avatar_id` INTEGER, `battery_remaining` TEXT, `birthday` TEXT, `child_enrolled` INTEGER, `color` TEXT, `created_at` TEXT, `deleted` INTEGER, `deleted_at` TEXT, `device_id` INTEGER, `device_imei` TEXT, `device_language` TEXT, `device_manufacturer` TEXT, `device_model` TEXT, `device_name` TEXT, `device_os` TEXT, `device_timezone` TEXT, `last_activity` TEXT, `updated_at` TEXT, `version_code` TEXT, `version_number` TEXT, `wifi_name` TEXT)");
        // Bookkeeping table; its single row holds the identity hash of this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, however often this runs. The hash
        // must equal the first hash passed after the delegate at the end of createOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '290392f6e1a126b6366635d69e7f9b68')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `child_daily_limit`");
        _db.execSQL("DROP TABLE IF EXISTS `child_device_info`");
        _db.execSQL("DROP TABLE IF EXISTS `child_info`");
        _db.execSQL("DROP TABLE IF EXISTS `child_notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `child_package_features`");
        _db.execSQL("DROP TABLE IF EXISTS `child_preferences`");
        _db.execSQL("DROP TABLE IF EXISTS `launch_notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `internet_filters`");
        _db.execSQL("DROP TABLE IF EXISTS `internet_filters_status`");
        _db.execSQL("DROP TABLE IF EXISTS `release_notes`");
        _db.execSQL("DROP TABLE IF EXISTS `app_config`");
        _db.execSQL("DROP TABLE IF EXISTS `web_history`");
        _db.execSQL("DROP TABLE IF EXISTS `app_config_v_one`");
        _db.execSQL("DROP TABLE IF EXISTS `youtube_history`");
        _db.execSQL("DROP TABLE IF EXISTS `tiktoke_history`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_list`");
        _db.execSQL("DROP TABLE IF EXISTS `select_purchases`");
        _db.execSQL("DROP TABLE IF EXISTS `unfinished_purchases`");
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `support_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `app_usage`");
        _db.execSQL("DROP TABLE IF EXISTS `sms_reports`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts_reports`");
        _db.execSQL("DROP TABLE IF EXISTS `calls_reports`");
        _db.execSQL("DROP TABLE IF EXISTS `family_feeds`");
        _db.execSQL("DROP TABLE IF EXISTS `child_apps_list`");
        _db.execSQL("DROP TABLE IF EXISTS `support_messages_reborn`");
        _db.execSQL("DROP TABLE IF EXISTS `features_reborn`");
        _db.execSQL("DROP TABLE IF EXISTS `social_monitoring_reborn`");
        _db.execSQL("DROP TABLE IF EXISTS `controls_reborn`");
        _db.execSQL("DROP TABLE IF EXISTS `accessibility_sms`");
        _db.execSQL("DROP TABLE IF EXISTS `co_parents_reborn`");
        _db.execSQL("DROP TABLE IF EXISTS `promotions_reborn`");
        _db.execSQL("DROP TABLE IF EXISTS `billing_plans`");
        _db.execSQL("DROP TABLE IF EXISTS `web_blocker_reborn`");
        _db.execSQL("DROP TABLE IF EXISTS `time_bank_reborn`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule_screen_reborn`");
        _db.execSQL("DROP TABLE IF EXISTS `places_controls_list`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_app_limit`");
        _db.execSQL("DROP TABLE IF EXISTS `locations_history`");
        _db.execSQL("DROP TABLE IF EXISTS `ios_app_blocker`");
        _db.execSQL("DROP TABLE IF EXISTS `ios_content_filter`");
        _db.execSQL("DROP TABLE IF EXISTS `devices_list`");
        // Callbacks run only after every DROP has finished. The null check covers a database built
        // without callbacks, and the list size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitialize(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        x1.c_2.a(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity equals the column count, 7 here. It is only a sizing hint, so a count that
        // is off does not change the result.
        final HashMap<String, g_2.a_2> _columnsChildDailyLimit = new HashMap<String, g_2.a_2>(7);
        // The child_ tables declare id NOT NULL, so this entry passes true in the third argument.
        // Tables such as app_config pass false for their id.
        _columnsChildDailyLimit.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChildDailyLimit.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        // duration through is_active pass true because createAllTables declares them NOT NULL.
        // Changing only one side makes every open fail validation.
        _columnsChildDailyLimit.put("duration", new g_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsChildDailyLimit.put("remaining", new g_2.a_2("remaining", "INTEGER", true, 0, null, 1));
        _columnsChildDailyLimit.put("remaining_limit", new g_2.a_2("remaining_limit", "INTEGER", true, 0, null, 1));
        _columnsChildDailyLimit.put("auto_add", new g_2.a_2("auto_add", "INTEGER", true, 0, null, 1));
        _columnsChildDailyLimit.put("is_active", new g_2.a_2("is_active", "INTEGER", true, 0, null, 1));
        // No table declares foreign keys or indices, so every table is given empty sets here.
        final HashSet<g_2.b_2> _foreignKeysChildDailyLimit = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesChildDailyLimit = new HashSet<g_2.d_2>(0);
        final g_2 _infoChildDailyLimit = new g_2("child_daily_limit", _columnsChildDailyLimit, _foreignKeysChildDailyLimit, _indicesChildDailyLimit);
        // Reads the table as it actually exists in the opened file, for comparison with the
        // expected shape above.
        final g_2 _existingChildDailyLimit = g_2.a(_db, "child_daily_limit");
        // A single differing column type, nullability or key position fails the whole check, and
        // the remaining tables are not examined.
        if (! _infoChildDailyLimit.equals(_existingChildDailyLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "child_daily_limit(aaaa.models.getChildren.children.ChildDailyLimitData).\n"
                  + " Expected:\n" + _infoChildDailyLimit + "\n"
                  + " Found:\n" + _existingChildDailyLimit);
        }
        // 24 entries, all nullable apart from the key, one for each column of child_device_info.
        final HashMap<String, g_2.a_2> _columnsChildDeviceInfo = new HashMap<String, g_2.a_2>(24);
        _columnsChildDeviceInfo.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChildDeviceInfo.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_id", new g_2.a_2("device_id", "INTEGER", false, 0, null, 1));
        _columnsChildDeviceInfo.put("signal_strength", new g_2.a_2("signal_strength", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("battery_remaining", new g_2.a_2("battery_remaining", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("wifi_name", new g_2.a_2("wifi_name", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("accuracy", new g_2.a_2("accuracy", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("latitude", new g_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("longitude", new g_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("address", new g_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_manufacturer", new g_2.a_2("device_manufacturer", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_name", new g_2.a_2("device_name", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_model", new g_2.a_2("device_model", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_os", new g_2.a_2("device_os", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_language", new g_2.a_2("device_language", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_timezone", new g_2.a_2("device_timezone", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_imei", new g_2.a_2("device_imei", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("app_version", new g_2.a_2("app_version", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("app_build", new g_2.a_2("app_build", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("date_created", new g_2.a_2("date_created", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("date_modified", new g_2.a_2("date_modified", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("deleted", new g_2.a_2("deleted", "INTEGER", false, 0, null, 1));
        _columnsChildDeviceInfo.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysChildDeviceInfo = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesChildDeviceInfo = new HashSet<g_2.d_2>(0);
        final g_2 _infoChildDeviceInfo = new g_2("child_device_info", _columnsChildDeviceInfo, _foreignKeysChildDeviceInfo, _indicesChildDeviceInfo);
        final g_2 _existingChildDeviceInfo = g_2.a(_db, "child_device_info");
        if (! _infoChildDeviceInfo.equals(_existingChildDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "child_device_info(aaaa.models.getChildren.children.ChildDeviceInfoData).\n"
                  + " Expected:\n" + _infoChildDeviceInfo + "\n"
                  + " Found:\n" + _existingChildDeviceInfo);
        }
        // 39 entries. device_id is listed as TEXT, matching the declaration in createAllTables,
        // even though other tables hold device_id as INTEGER.
        final HashMap<String, g_2.a_2> _columnsChildInfo = new HashMap<String, g_2.a_2>(39);
        _columnsChildInfo.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChildInfo.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("birthday", new g_2.a_2("birthday", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("gender", new g_2.a_2("gender", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("relationship", new g_2.a_2("relationship", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("email", new g_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("phone", new g_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("plateform_id", new g_2.a_2("plateform_id", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("device", new g_2.a_2("device", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("package_id", new g_2.a_2("package_id", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("package_name", new g_2.a_2("package_name", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("duration", new g_2.a_2("duration", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("expiry_date", new g_2.a_2("expiry_date", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("remaining_days", new g_2.a_2("remaining_days", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("cover_img_src", new g_2.a_2("cover_img_src", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("profile_img_src", new g_2.a_2("profile_img_src", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("color", new g_2.a_2("color", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("phonelock_status", new g_2.a_2("phonelock_status", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("active", new g_2.a_2("active", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("deleted", new g_2.a_2("deleted", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("super_user_id", new g_2.a_2("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("activation_code", new g_2.a_2("activation_code", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("child_mdm_hash", new g_2.a_2("child_mdm_hash", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("push_token", new g_2.a_2("push_token", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("is_production_build", new g_2.a_2("is_production_build", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("time_zone", new g_2.a_2("time_zone", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("child_enrolled", new g_2.a_2("child_enrolled", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("device_id", new g_2.a_2("device_id", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("battery_remaining", new g_2.a_2("battery_remaining", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("wifi_name", new g_2.a_2("wifi_name", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("device_model", new g_2.a_2("device_model", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("device_os", new g_2.a_2("device_os", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("device_language", new g_2.a_2("device_language", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("app_version", new g_2.a_2("app_version", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("device_timezone", new g_2.a_2("device_timezone", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("app_build", new g_2.a_2("app_build", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("plan_id", new g_2.a_2("plan_id", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysChildInfo = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesChildInfo = new HashSet<g_2.d_2>(0);
        final g_2 _infoChildInfo = new g_2("child_info", _columnsChildInfo, _foreignKeysChildInfo, _indicesChildInfo);
        final g_2 _existingChildInfo = g_2.a(_db, "child_info");
        if (! _infoChildInfo.equals(_existingChildInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "child_info(aaaa.models.getChildren.children.ChildInfoData).\n"
                  + " Expected:\n" + _infoChildInfo + "\n"
                  + " Found:\n" + _existingChildInfo);
        }
        final HashMap<String, g_2.a_2> _columnsChildNotifications = new HashMap<String, g_2.a_2>(5);
        _columnsChildNotifications.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChildNotifications.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildNotifications.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsChildNotifications.put("status", new g_2.a_2("status", "INTEGER", false, 0, null, 1));
        _columnsChildNotifications.put("value", new g_2.a_2("value", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysChildNotifications = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesChildNotifications = new HashSet<g_2.d_2>(0);
        final g_2 _infoChildNotifications = new g_2("child_notifications", _columnsChildNotifications, _foreignKeysChildNotifications, _indicesChildNotifications);
        final g_2 _existingChildNotifications = g_2.a(_db, "child_notifications");
        if (! _infoChildNotifications.equals(_existingChildNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "child_notifications(aaaa.models.getChildren.children.ChildNotificationsData).\n"
                  + " Expected:\n" + _infoChildNotifications + "\n"
                  + " Found:\n" + _existingChildNotifications);
        }
        final HashMap<String, g_2.a_2> _columnsChildPackageFeatures = new HashMap<String, g_2.a_2>(15);
        _columnsChildPackageFeatures.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChildPackageFeatures.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("package_feature_id", new g_2.a_2("package_feature_id", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("package_id", new g_2.a_2("package_id", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("feature_id", new g_2.a_2("feature_id", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("feature_name", new g_2.a_2("feature_name", "TEXT", false, 0, null, 1));
        _columnsChildPackageFeatures.put("plateform_id", new g_2.a_2("plateform_id", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("is_applied", new g_2.a_2("is_applied", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("is_count_based", new g_2.a_2("is_count_based", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("count_limit", new g_2.a_2("count_limit", "TEXT", false, 0, null, 1));
        _columnsChildPackageFeatures.put("is_time_based", new g_2.a_2("is_time_based", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("time_limit", new g_2.a_2("time_limit", "TEXT", false, 0, null, 1));
        _columnsChildPackageFeatures.put("active", new g_2.a_2("active", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("date_created", new g_2.a_2("date_created", "TEXT", false, 0, null, 1));
        _columnsChildPackageFeatures.put("date_modified", new g_2.a_2("date_modified", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysChildPackageFeatures = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesChildPackageFeatures = new HashSet<g_2.d_2>(0);
        final g_2 _infoChildPackageFeatures = new g_2("child_package_features", _columnsChildPackageFeatures, _foreignKeysChildPackageFeatures, _indicesChildPackageFeatures);
        final g_2 _existingChildPackageFeatures = g_2.a(_db, "child_package_features");
        if (! _infoChildPackageFeatures.equals(_existingChildPackageFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "child_package_features(aaaa.models.getChildren.children.ChildPackageFeaturesData).\n"
                  + " Expected:\n" + _infoChildPackageFeatures + "\n"
                  + " Found:\n" + _existingChildPackageFeatures);
        }
        final HashMap<String, g_2.a_2> _columnsChildPreferences = new HashMap<String, g_2.a_2>(5);
        _columnsChildPreferences.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChildPreferences.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildPreferences.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsChildPreferences.put("status", new g_2.a_2("status", "INTEGER", false, 0, null, 1));
        _columnsChildPreferences.put("value", new g_2.a_2("value", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysChildPreferences = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesChildPreferences = new HashSet<g_2.d_2>(0);
        final g_2 _infoChildPreferences = new g_2("child_preferences", _columnsChildPreferences, _foreignKeysChildPreferences, _indicesChildPreferences);
        final g_2 _existingChildPreferences = g_2.a(_db, "child_preferences");
        if (! _infoChildPreferences.equals(_existingChildPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "child_preferences(aaaa.models.getChildren.children.ChildPreferencesData).\n"
                  + " Expected:\n" + _infoChildPreferences + "\n"
                  + " Found:\n" + _existingChildPreferences);
        }
        // 33 entries. Names must be written exactly as declared, including `limit` and the
        // camel-case packageName.
        final HashMap<String, g_2.a_2> _columnsLaunchNotifications = new HashMap<String, g_2.a_2>(33);
        _columnsLaunchNotifications.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsLaunchNotifications.put("notification_id", new g_2.a_2("notification_id", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("feed_data", new g_2.a_2("feed_data", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("image_url", new g_2.a_2("image_url", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("feed_snippet", new g_2.a_2("feed_snippet", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("title_color", new g_2.a_2("title_color", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("feed_snippet_color", new g_2.a_2("feed_snippet_color", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("card_color", new g_2.a_2("card_color", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("read_more_color", new g_2.a_2("read_more_color", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("time_color", new g_2.a_2("time_color", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("action_text", new g_2.a_2("action_text", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("is_active", new g_2.a_2("is_active", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("start_date", new g_2.a_2("start_date", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("end_date", new g_2.a_2("end_date", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("customer_criteria", new g_2.a_2("customer_criteria", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("billing_status", new g_2.a_2("billing_status", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("platform_id", new g_2.a_2("platform_id", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("lang", new g_2.a_2("lang", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("sort_order", new g_2.a_2("sort_order", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("notification_type", new g_2.a_2("notification_type", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("limit", new g_2.a_2("limit", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("trigger_point", new g_2.a_2("trigger_point", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("auto_serve", new g_2.a_2("auto_serve", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("frequency", new g_2.a_2("frequency", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("in_app_sub_id", new g_2.a_2("in_app_sub_id", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("fs_sub_url", new g_2.a_2("fs_sub_url", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("paddle_sub_url", new g_2.a_2("paddle_sub_url", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("dashboard_sub_url", new g_2.a_2("dashboard_sub_url", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("web_cta", new g_2.a_2("web_cta", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("packageName", new g_2.a_2("packageName", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysLaunchNotifications = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesLaunchNotifications = new HashSet<g_2.d_2>(0);
        final g_2 _infoLaunchNotifications = new g_2("launch_notifications", _columnsLaunchNotifications, _foreignKeysLaunchNotifications, _indicesLaunchNotifications);
        final g_2 _existingLaunchNotifications = g_2.a(_db, "launch_notifications");
        if (! _infoLaunchNotifications.equals(_existingLaunchNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "launch_notifications(aaaa.models.notifications.NotificationData).\n"
                  + " Expected:\n" + _infoLaunchNotifications + "\n"
                  + " Found:\n" + _existingLaunchNotifications);
        }
        // filter_id, name, description and is_active pass true to match their NOT NULL
        // declarations; child_id is the only nullable column.
        final HashMap<String, g_2.a_2> _columnsInternetFilters = new HashMap<String, g_2.a_2>(6);
        _columnsInternetFilters.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsInternetFilters.put("filter_id", new g_2.a_2("filter_id", "INTEGER", true, 0, null, 1));
        _columnsInternetFilters.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsInternetFilters.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsInternetFilters.put("description", new g_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsInternetFilters.put("is_active", new g_2.a_2("is_active", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysInternetFilters = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesInternetFilters = new HashSet<g_2.d_2>(0);
        final g_2 _infoInternetFilters = new g_2("internet_filters", _columnsInternetFilters, _foreignKeysInternetFilters, _indicesInternetFilters);
        final g_2 _existingInternetFilters = g_2.a(_db, "internet_filters");
        if (! _infoInternetFilters.equals(_existingInternetFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "internet_filters(aaaa.models.cyveNex.CyveNexData).\n"
                  + " Expected:\n" + _infoInternetFilters + "\n"
                  + " Found:\n" + _existingInternetFilters);
        }
        // internet_filter_status passes true because it is declared NOT NULL.
        final HashMap<String, g_2.a_2> _columnsInternetFiltersStatus = new HashMap<String, g_2.a_2>(3);
        _columnsInternetFiltersStatus.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsInternetFiltersStatus.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsInternetFiltersStatus.put("internet_filter_status", new g_2.a_2("internet_filter_status", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysInternetFiltersStatus = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesInternetFiltersStatus = new HashSet<g_2.d_2>(0);
        final g_2 _infoInternetFiltersStatus = new g_2("internet_filters_status", _columnsInternetFiltersStatus, _foreignKeysInternetFiltersStatus, _indicesInternetFiltersStatus);
        final g_2 _existingInternetFiltersStatus = g_2.a(_db, "internet_filters_status");
        if (! _infoInternetFiltersStatus.equals(_existingInternetFiltersStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "internet_filters_status(aaaa.models.cyveNex.CyveNexStatusData).\n"
                  + " Expected:\n" + _infoInternetFiltersStatus + "\n"
                  + " Found:\n" + _existingInternetFiltersStatus);
        }
        final HashMap<String, g_2.a_2> _columnsReleaseNotes = new HashMap<String, g_2.a_2>(2);
        _columnsReleaseNotes.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsReleaseNotes.put("release_notes", new g_2.a_2("release_notes", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysReleaseNotes = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesReleaseNotes = new HashSet<g_2.d_2>(0);
        final g_2 _infoReleaseNotes = new g_2("release_notes", _columnsReleaseNotes, _foreignKeysReleaseNotes, _indicesReleaseNotes);
        final g_2 _existingReleaseNotes = g_2.a(_db, "release_notes");
        if (! _infoReleaseNotes.equals(_existingReleaseNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "release_notes(aaaa.models.ReleaseNotes.VersionInfo).\n"
                  + " Expected:\n" + _infoReleaseNotes + "\n"
                  + " Found:\n" + _existingReleaseNotes);
        }
        // The key is declared without NOT NULL, so its entry passes false in the third argument
        // while still marking the key with 1 in the fourth.
        final HashMap<String, g_2.a_2> _columnsAppConfig = new HashMap<String, g_2.a_2>(9);
        _columnsAppConfig.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAppConfig.put("config_name", new g_2.a_2("config_name", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("config_value", new g_2.a_2("config_value", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("key_value", new g_2.a_2("key_value", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("plateform_id", new g_2.a_2("plateform_id", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("plateform", new g_2.a_2("plateform", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("active", new g_2.a_2("active", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAppConfig = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesAppConfig = new HashSet<g_2.d_2>(0);
        final g_2 _infoAppConfig = new g_2("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        final g_2 _existingAppConfig = g_2.a(_db, "app_config");
        if (! _infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "app_config(aaaa.newApis.newModels.AppConfig).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        // 12 entries, identical to youtube_history and tiktoke_history. The key is
        // browsinghistory_id rather than id.
        final HashMap<String, g_2.a_2> _columnsWebHistory = new HashMap<String, g_2.a_2>(12);
        _columnsWebHistory.put("browsinghistory_id", new g_2.a_2("browsinghistory_id", "INTEGER", false, 1, null, 1));
        _columnsWebHistory.put("super_user_id", new g_2.a_2("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsWebHistory.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("domain", new g_2.a_2("domain", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("url", new g_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("time_visit", new g_2.a_2("time_visit", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("number_visits", new g_2.a_2("number_visits", "INTEGER", false, 0, null, 1));
        _columnsWebHistory.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsWebHistory.put("deleted", new g_2.a_2("deleted", "INTEGER", false, 0, null, 1));
        _columnsWebHistory.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("feed_type", new g_2.a_2("feed_type", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysWebHistory = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesWebHistory = new HashSet<g_2.d_2>(0);
        final g_2 _infoWebHistory = new g_2("web_history", _columnsWebHistory, _foreignKeysWebHistory, _indicesWebHistory);
        final g_2 _existingWebHistory = g_2.a(_db, "web_history");
        if (! _infoWebHistory.equals(_existingWebHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "web_history(aaaa.newApis.newModels.WebHistory).\n"
                  + " Expected:\n" + _infoWebHistory + "\n"
                  + " Found:\n" + _existingWebHistory);
        }
        final HashMap<String, g_2.a_2> _columnsAppConfigVOne = new HashMap<String, g_2.a_2>(8);
        _columnsAppConfigVOne.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAppConfigVOne.put("display_name", new g_2.a_2("display_name", "TEXT", false, 0, null, 1));
        _columnsAppConfigVOne.put("config_key", new g_2.a_2("config_key", "TEXT", false, 0, null, 1));
        _columnsAppConfigVOne.put("config_value", new g_2.a_2("config_value", "TEXT", false, 0, null, 1));
        _columnsAppConfigVOne.put("agent", new g_2.a_2("agent", "TEXT", false, 0, null, 1));
        _columnsAppConfigVOne.put("active", new g_2.a_2("active", "INTEGER", false, 0, null, 1));
        _columnsAppConfigVOne.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsAppConfigVOne.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAppConfigVOne = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesAppConfigVOne = new HashSet<g_2.d_2>(0);
        final g_2 _infoAppConfigVOne = new g_2("app_config_v_one", _columnsAppConfigVOne, _foreignKeysAppConfigVOne, _indicesAppConfigVOne);
        final g_2 _existingAppConfigVOne = g_2.a(_db, "app_config_v_one");
        if (! _infoAppConfigVOne.equals(_existingAppConfigVOne)) {
          return new RoomOpenHelper.ValidationResult(false, "app_config_v_one(aaaa.newApis.newModels.AppConfigVOne).\n"
                  + " Expected:\n" + _infoAppConfigVOne + "\n"
                  + " Found:\n" + _existingAppConfigVOne);
        }
        // Same 12 entries as web_history; the two tables are checked separately, so each must
        // match on its own.
        final HashMap<String, g_2.a_2> _columnsYoutubeHistory = new HashMap<String, g_2.a_2>(12);
        _columnsYoutubeHistory.put("browsinghistory_id", new g_2.a_2("browsinghistory_id", "INTEGER", false, 1, null, 1));
        _columnsYoutubeHistory.put("super_user_id", new g_2.a_2("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsYoutubeHistory.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("domain", new g_2.a_2("domain", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("url", new g_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("time_visit", new g_2.a_2("time_visit", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("number_visits", new g_2.a_2("number_visits", "INTEGER", false, 0, null, 1));
        _columnsYoutubeHistory.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsYoutubeHistory.put("deleted", new g_2.a_2("deleted", "INTEGER", false, 0, null, 1));
        _columnsYoutubeHistory.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("feed_type", new g_2.a_2("feed_type", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysYoutubeHistory = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesYoutubeHistory = new HashSet<g_2.d_2>(0);
        final g_2 _infoYoutubeHistory = new g_2("youtube_history", _columnsYoutubeHistory, _foreignKeysYoutubeHistory, _indicesYoutubeHistory);
        final g_2 _existingYoutubeHistory = g_2.a(_db, "youtube_history");
        if (! _infoYoutubeHistory.equals(_existingYoutubeHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "youtube_history(aaaa.newApis.newModels.YoutubeHistory).\n"
                  + " Expected:\n" + _infoYoutubeHistory + "\n"
                  + " Found:\n" + _existingYoutubeHistory);
        }
        // Same 12 entries as web_history, checked separately against tiktoke_history.
        final HashMap<String, g_2.a_2> _columnsTiktokeHistory = new HashMap<String, g_2.a_2>(12);
        _columnsTiktokeHistory.put("browsinghistory_id", new g_2.a_2("browsinghistory_id", "INTEGER", false, 1, null, 1));
        _columnsTiktokeHistory.put("super_user_id", new g_2.a_2("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsTiktokeHistory.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("domain", new g_2.a_2("domain", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("url", new g_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("time_visit", new g_2.a_2("time_visit", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("number_visits", new g_2.a_2("number_visits", "INTEGER", false, 0, null, 1));
        _columnsTiktokeHistory.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsTiktokeHistory.put("deleted", new g_2.a_2("deleted", "INTEGER", false, 0, null, 1));
        _columnsTiktokeHistory.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("feed_type", new g_2.a_2("feed_type", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysTiktokeHistory = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesTiktokeHistory = new HashSet<g_2.d_2>(0);
        final g_2 _infoTiktokeHistory = new g_2("tiktoke_history", _columnsTiktokeHistory, _foreignKeysTiktokeHistory, _indicesTiktokeHistory);
        final g_2 _existingTiktokeHistory = g_2.a(_db, "tiktoke_history");
        if (! _infoTiktokeHistory.equals(_existingTiktokeHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "tiktoke_history(aaaa.newApis.newModels.TiktokeHistory).\n"
                  + " Expected:\n" + _infoTiktokeHistory + "\n"
                  + " Found:\n" + _existingTiktokeHistory);
        }
        final HashMap<String, g_2.a_2> _columnsSubscriptionList = new HashMap<String, g_2.a_2>(8);
        _columnsSubscriptionList.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsSubscriptionList.put("subscription_id", new g_2.a_2("subscription_id", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("startDate", new g_2.a_2("startDate", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("endDate", new g_2.a_2("endDate", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("plan", new g_2.a_2("plan", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("product", new g_2.a_2("product", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("psp", new g_2.a_2("psp", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSubscriptionList = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSubscriptionList = new HashSet<g_2.d_2>(0);
        final g_2 _infoSubscriptionList = new g_2("subscription_list", _columnsSubscriptionList, _foreignKeysSubscriptionList, _indicesSubscriptionList);
        final g_2 _existingSubscriptionList = g_2.a(_db, "subscription_list");
        if (! _infoSubscriptionList.equals(_existingSubscriptionList)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_list(aaaa.newApis.newModels.Subscription).\n"
                  + " Expected:\n" + _infoSubscriptionList + "\n"
                  + " Found:\n" + _existingSubscriptionList);
        }
        final HashMap<String, g_2.a_2> _columnsSelectPurchases = new HashMap<String, g_2.a_2>(7);
        _columnsSelectPurchases.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsSelectPurchases.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsSelectPurchases.put("price", new g_2.a_2("price", "TEXT", false, 0, null, 1));
        _columnsSelectPurchases.put("plan", new g_2.a_2("plan", "TEXT", false, 0, null, 1));
        _columnsSelectPurchases.put("discount", new g_2.a_2("discount", "TEXT", false, 0, null, 1));
        _columnsSelectPurchases.put("external", new g_2.a_2("external", "INTEGER", false, 0, null, 1));
        _columnsSelectPurchases.put("sub_url", new g_2.a_2("sub_url", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSelectPurchases = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSelectPurchases = new HashSet<g_2.d_2>(0);
        final g_2 _infoSelectPurchases = new g_2("select_purchases", _columnsSelectPurchases, _foreignKeysSelectPurchases, _indicesSelectPurchases);
        final g_2 _existingSelectPurchases = g_2.a(_db, "select_purchases");
        if (! _infoSelectPurchases.equals(_existingSelectPurchases)) {
          return new RoomOpenHelper.ValidationResult(false, "select_purchases(aaaa.newApis.newModels.SelectedPurchases).\n"
                  + " Expected:\n" + _infoSelectPurchases + "\n"
                  + " Found:\n" + _existingSelectPurchases);
        }
        final HashMap<String, g_2.a_2> _columnsUnfinishedPurchases = new HashMap<String, g_2.a_2>(9);
        _columnsUnfinishedPurchases.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsUnfinishedPurchases.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("description", new g_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("price", new g_2.a_2("price", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("plan", new g_2.a_2("plan", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("discount", new g_2.a_2("discount", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("external", new g_2.a_2("external", "INTEGER", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("sub_url", new g_2.a_2("sub_url", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysUnfinishedPurchases = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesUnfinishedPurchases = new HashSet<g_2.d_2>(0);
        final g_2 _infoUnfinishedPurchases = new g_2("unfinished_purchases", _columnsUnfinishedPurchases, _foreignKeysUnfinishedPurchases, _indicesUnfinishedPurchases);
        final g_2 _existingUnfinishedPurchases = g_2.a(_db, "unfinished_purchases");
        if (! _infoUnfinishedPurchases.equals(_existingUnfinishedPurchases)) {
          return new RoomOpenHelper.ValidationResult(false, "unfinished_purchases(aaaa.newApis.newModels.UnfinishSelectedPurchase).\n"
                  + " Expected:\n" + _infoUnfinishedPurchases + "\n"
                  + " Found:\n" + _existingUnfinishedPurchases);
        }
        // Four entries. The entity class for this table lives in the zentaTix package rather
        // than with most of the others.
        final HashMap<String, g_2.a_2> _columnsConversation = new HashMap<String, g_2.a_2>(4);
        _columnsConversation.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsConversation.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsConversation.put("message", new g_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsConversation.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysConversation = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesConversation = new HashSet<g_2.d_2>(0);
        final g_2 _infoConversation = new g_2("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final g_2 _existingConversation = g_2.a(_db, "conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation(zentaTix.models.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        final HashMap<String, g_2.a_2> _columnsSupportMessages = new HashMap<String, g_2.a_2>(8);
        _columnsSupportMessages.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsSupportMessages.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsSupportMessages.put("message", new g_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsSupportMessages.put("conversation_id", new g_2.a_2("conversation_id", "INTEGER", false, 0, null, 1));
        _columnsSupportMessages.put("from_me", new g_2.a_2("from_me", "INTEGER", false, 0, null, 1));
        _columnsSupportMessages.put("delivered", new g_2.a_2("delivered", "INTEGER", false, 0, null, 1));
        _columnsSupportMessages.put("read_at", new g_2.a_2("read_at", "TEXT", false, 0, null, 1));
        _columnsSupportMessages.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSupportMessages = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSupportMessages = new HashSet<g_2.d_2>(0);
        final g_2 _infoSupportMessages = new g_2("support_messages", _columnsSupportMessages, _foreignKeysSupportMessages, _indicesSupportMessages);
        final g_2 _existingSupportMessages = g_2.a(_db, "support_messages");
        if (! _infoSupportMessages.equals(_existingSupportMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "support_messages(zentaTix.models.Messages).\n"
                  + " Expected:\n" + _infoSupportMessages + "\n"
                  + " Found:\n" + _existingSupportMessages);
        }
        final HashMap<String, g_2.a_2> _columnsAppUsage = new HashMap<String, g_2.a_2>(8);
        _columnsAppUsage.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAppUsage.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsAppUsage.put("app_name", new g_2.a_2("app_name", "TEXT", false, 0, null, 1));
        _columnsAppUsage.put("package_name", new g_2.a_2("package_name", "TEXT", false, 0, null, 1));
        _columnsAppUsage.put("app_usage", new g_2.a_2("app_usage", "INTEGER", false, 0, null, 1));
        _columnsAppUsage.put("app_category", new g_2.a_2("app_category", "TEXT", false, 0, null, 1));
        _columnsAppUsage.put("date_usage", new g_2.a_2("date_usage", "TEXT", false, 0, null, 1));
        _columnsAppUsage.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAppUsage = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesAppUsage = new HashSet<g_2.d_2>(0);
        final g_2 _infoAppUsage = new g_2("app_usage", _columnsAppUsage, _foreignKeysAppUsage, _indicesAppUsage);
        final g_2 _existingAppUsage = g_2.a(_db, "app_usage");
        if (! _infoAppUsage.equals(_existingAppUsage)) {
          return new RoomOpenHelper.ValidationResult(false, "app_usage(seldaLin.models.AppUsagesReborn).\n"
                  + " Expected:\n" + _infoAppUsage + "\n"
                  + " Found:\n" + _existingAppUsage);
        }
        final HashMap<String, g_2.a_2> _columnsGarlaRix = new HashMap<String, g_2.a_2>(12);
        _columnsGarlaRix.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsGarlaRix.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsGarlaRix.put("thread_id", new g_2.a_2("thread_id", "INTEGER", false, 0, null, 1));
        _columnsGarlaRix.put("sms_id", new g_2.a_2("sms_id", "INTEGER", false, 0, null, 1));
        _columnsGarlaRix.put("mark_as_read", new g_2.a_2("mark_as_read", "INTEGER", false, 0, null, 1));
        _columnsGarlaRix.put("thread_pined", new g_2.a_2("thread_pined", "INTEGER", false, 0, null, 1));
        _columnsGarlaRix.put("contact_name", new g_2.a_2("contact_name", "TEXT", false, 0, null, 1));
        _columnsGarlaRix.put("body", new g_2.a_2("body", "TEXT", false, 0, null, 1));
        _columnsGarlaRix.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsGarlaRix.put("feed_type", new g_2.a_2("feed_type", "TEXT", false, 0, null, 1));
        _columnsGarlaRix.put("sms_time", new g_2.a_2("sms_time", "TEXT", false, 0, null, 1));
        _columnsGarlaRix.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysGarlaRix = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesGarlaRix = new HashSet<g_2.d_2>(0);
        final g_2 _infoGarlaRix = new g_2("sms_reports", _columnsGarlaRix, _foreignKeysGarlaRix, _indicesGarlaRix);
        final g_2 _existingGarlaRix = g_2.a(_db, "sms_reports");
        if (! _infoGarlaRix.equals(_existingGarlaRix)) {
          return new RoomOpenHelper.ValidationResult(false, "sms_reports(seldaLin.models.SmsRebornReports).\n"
                  + " Expected:\n" + _infoGarlaRix + "\n"
                  + " Found:\n" + _existingGarlaRix);
        }
        final HashMap<String, g_2.a_2> _columnsContactsReports = new HashMap<String, g_2.a_2>(10);
        _columnsContactsReports.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsContactsReports.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsContactsReports.put("contact_id", new g_2.a_2("contact_id", "INTEGER", false, 0, null, 1));
        _columnsContactsReports.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsContactsReports.put("email", new g_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsContactsReports.put("phone_mobile", new g_2.a_2("phone_mobile", "TEXT", false, 0, null, 1));
        _columnsContactsReports.put("is_watched", new g_2.a_2("is_watched", "INTEGER", false, 0, null, 1));
        _columnsContactsReports.put("feed_type", new g_2.a_2("feed_type", "TEXT", false, 0, null, 1));
        _columnsContactsReports.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsContactsReports.put("contact_time", new g_2.a_2("contact_time", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysContactsReports = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesContactsReports = new HashSet<g_2.d_2>(0);
        final g_2 _infoContactsReports = new g_2("contacts_reports", _columnsContactsReports, _foreignKeysContactsReports, _indicesContactsReports);
        final g_2 _existingContactsReports = g_2.a(_db, "contacts_reports");
        if (! _infoContactsReports.equals(_existingContactsReports)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts_reports(seldaLin.models.ContactsRebornReportsModel).\n"
                  + " Expected:\n" + _infoContactsReports + "\n"
                  + " Found:\n" + _existingContactsReports);
        }
        final HashMap<String, g_2.a_2> _columnsCallsReports = new HashMap<String, g_2.a_2>(12);
        _columnsCallsReports.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCallsReports.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsCallsReports.put("contact_id", new g_2.a_2("contact_id", "INTEGER", false, 0, null, 1));
        _columnsCallsReports.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("number", new g_2.a_2("number", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("call_time", new g_2.a_2("call_time", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("is_read", new g_2.a_2("is_read", "INTEGER", false, 0, null, 1));
        _columnsCallsReports.put("call_count", new g_2.a_2("call_count", "INTEGER", false, 0, null, 1));
        _columnsCallsReports.put("feed_type", new g_2.a_2("feed_type", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("duration", new g_2.a_2("duration", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysCallsReports = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesCallsReports = new HashSet<g_2.d_2>(0);
        final g_2 _infoCallsReports = new g_2("calls_reports", _columnsCallsReports, _foreignKeysCallsReports, _indicesCallsReports);
        final g_2 _existingCallsReports = g_2.a(_db, "calls_reports");
        if (! _infoCallsReports.equals(_existingCallsReports)) {
          return new RoomOpenHelper.ValidationResult(false, "calls_reports(seldaLin.models.CallsHistoryRebornReportsModel).\n"
                  + " Expected:\n" + _infoCallsReports + "\n"
                  + " Found:\n" + _existingCallsReports);
        }
        // db_id carries the key flag; id is an ordinary nullable column with 0 in the key
        // position.
        final HashMap<String, g_2.a_2> _columnsSeldeRo = new HashMap<String, g_2.a_2>(8);
        _columnsSeldeRo.put("db_id", new g_2.a_2("db_id", "INTEGER", false, 1, null, 1));
        _columnsSeldeRo.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsSeldeRo.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsSeldeRo.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsSeldeRo.put("data", new g_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsSeldeRo.put("id", new g_2.a_2("id", "INTEGER", false, 0, null, 1));
        _columnsSeldeRo.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsSeldeRo.put("requested_time", new g_2.a_2("requested_time", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSeldeRo = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSeldeRo = new HashSet<g_2.d_2>(0);
        final g_2 _infoSeldeRo = new g_2("family_feeds", _columnsSeldeRo, _foreignKeysSeldeRo, _indicesSeldeRo);
        final g_2 _existingSeldeRo = g_2.a(_db, "family_feeds");
        if (! _infoSeldeRo.equals(_existingSeldeRo)) {
          return new RoomOpenHelper.ValidationResult(false, "family_feeds(seldaLin.models.SeldeRoModel).\n"
                  + " Expected:\n" + _infoSeldeRo + "\n"
                  + " Found:\n" + _existingSeldeRo);
        }
        // 36 entries. date_created and date_modified are INTEGER here, while child_device_info and
        // child_package_features hold columns of the same names as TEXT.
        final HashMap<String, g_2.a_2> _columnsChildAppsList = new HashMap<String, g_2.a_2>(36);
        _columnsChildAppsList.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsChildAppsList.put("installedapp_id", new g_2.a_2("installedapp_id", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("app_name", new g_2.a_2("app_name", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("app_package_name", new g_2.a_2("app_package_name", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("size", new g_2.a_2("size", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("is_blacklisted", new g_2.a_2("is_blacklisted", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("app_category", new g_2.a_2("app_category", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("super_user_id", new g_2.a_2("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("in_daily_limit", new g_2.a_2("in_daily_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("app_limit", new g_2.a_2("app_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("app_icon", new g_2.a_2("app_icon", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("uninstalled", new g_2.a_2("uninstalled", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("monday", new g_2.a_2("monday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("monday_remaining_limit", new g_2.a_2("monday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("tuesday", new g_2.a_2("tuesday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("tuesday_remaining_limit", new g_2.a_2("tuesday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("wednesday", new g_2.a_2("wednesday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("wednesday_remaining_limit", new g_2.a_2("wednesday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("thursday", new g_2.a_2("thursday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("thursday_remaining_limit", new g_2.a_2("thursday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("friday", new g_2.a_2("friday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("friday_remaining_limit", new g_2.a_2("friday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("saturday", new g_2.a_2("saturday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("saturday_remaining_limit", new g_2.a_2("saturday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("sunday", new g_2.a_2("sunday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("sunday_remaining_limit", new g_2.a_2("sunday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("date_created", new g_2.a_2("date_created", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("date_modified", new g_2.a_2("date_modified", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("deleted", new g_2.a_2("deleted", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("category_count", new g_2.a_2("category_count", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("apps_time", new g_2.a_2("apps_time", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("is_selected", new g_2.a_2("is_selected", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("is_monitor", new g_2.a_2("is_monitor", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysChildAppsList = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesChildAppsList = new HashSet<g_2.d_2>(0);
        final g_2 _infoChildAppsList = new g_2("child_apps_list", _columnsChildAppsList, _foreignKeysChildAppsList, _indicesChildAppsList);
        final g_2 _existingChildAppsList = g_2.a(_db, "child_apps_list");
        if (! _infoChildAppsList.equals(_existingChildAppsList)) {
          return new RoomOpenHelper.ValidationResult(false, "child_apps_list(seldaLin.models.AppListRebornReportsModel).\n"
                  + " Expected:\n" + _infoChildAppsList + "\n"
                  + " Found:\n" + _existingChildAppsList);
        }
        // 16 entries. from_me is INTEGER here, while social_monitoring_reborn and
        // accessibility_sms hold it as TEXT.
        final HashMap<String, g_2.a_2> _columnsSupportMessagesReborn = new HashMap<String, g_2.a_2>(16);
        _columnsSupportMessagesReborn.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsSupportMessagesReborn.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("email", new g_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("message", new g_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("from_id", new g_2.a_2("from_id", "INTEGER", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("conversation_id", new g_2.a_2("conversation_id", "INTEGER", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("to_id", new g_2.a_2("to_id", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("to_type", new g_2.a_2("to_type", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("photo_url", new g_2.a_2("photo_url", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("from_me", new g_2.a_2("from_me", "INTEGER", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("show_profile", new g_2.a_2("show_profile", "INTEGER", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("is_reply", new g_2.a_2("is_reply", "INTEGER", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("reply_message", new g_2.a_2("reply_message", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("reply_name", new g_2.a_2("reply_name", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("read_at", new g_2.a_2("read_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSupportMessagesReborn = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSupportMessagesReborn = new HashSet<g_2.d_2>(0);
        final g_2 _infoSupportMessagesReborn = new g_2("support_messages_reborn", _columnsSupportMessagesReborn, _foreignKeysSupportMessagesReborn, _indicesSupportMessagesReborn);
        final g_2 _existingSupportMessagesReborn = g_2.a(_db, "support_messages_reborn");
        if (! _infoSupportMessagesReborn.equals(_existingSupportMessagesReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "support_messages_reborn(zentaTix.models.supportProfileReborn.RebornMessages).\n"
                  + " Expected:\n" + _infoSupportMessagesReborn + "\n"
                  + " Found:\n" + _existingSupportMessagesReborn);
        }
        // db_id is the key; id is an ordinary column and may repeat.
        final HashMap<String, g_2.a_2> _columnsFeaturesReborn = new HashMap<String, g_2.a_2>(5);
        _columnsFeaturesReborn.put("db_id", new g_2.a_2("db_id", "INTEGER", false, 1, null, 1));
        _columnsFeaturesReborn.put("id", new g_2.a_2("id", "INTEGER", false, 0, null, 1));
        _columnsFeaturesReborn.put("identifier", new g_2.a_2("identifier", "TEXT", false, 0, null, 1));
        _columnsFeaturesReborn.put("params", new g_2.a_2("params", "TEXT", false, 0, null, 1));
        _columnsFeaturesReborn.put("status", new g_2.a_2("status", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysFeaturesReborn = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesFeaturesReborn = new HashSet<g_2.d_2>(0);
        final g_2 _infoFeaturesReborn = new g_2("features_reborn", _columnsFeaturesReborn, _foreignKeysFeaturesReborn, _indicesFeaturesReborn);
        final g_2 _existingFeaturesReborn = g_2.a(_db, "features_reborn");
        if (! _infoFeaturesReborn.equals(_existingFeaturesReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "features_reborn(seldaLin.models.Features).\n"
                  + " Expected:\n" + _infoFeaturesReborn + "\n"
                  + " Found:\n" + _existingFeaturesReborn);
        }
        final HashMap<String, g_2.a_2> _columnsSocialMonitoringReborn = new HashMap<String, g_2.a_2>(12);
        _columnsSocialMonitoringReborn.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsSocialMonitoringReborn.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("app_package", new g_2.a_2("app_package", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("date", new g_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("content_type", new g_2.a_2("content_type", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("contact_name", new g_2.a_2("contact_name", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("body", new g_2.a_2("body", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("mark_as_read", new g_2.a_2("mark_as_read", "INTEGER", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("unread_count", new g_2.a_2("unread_count", "INTEGER", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("url", new g_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("from_me", new g_2.a_2("from_me", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSocialMonitoringReborn = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSocialMonitoringReborn = new HashSet<g_2.d_2>(0);
        final g_2 _infoSocialMonitoringReborn = new g_2("social_monitoring_reborn", _columnsSocialMonitoringReborn, _foreignKeysSocialMonitoringReborn, _indicesSocialMonitoringReborn);
        final g_2 _existingSocialMonitoringReborn = g_2.a(_db, "social_monitoring_reborn");
        if (! _infoSocialMonitoringReborn.equals(_existingSocialMonitoringReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "social_monitoring_reborn(seldaLin.models.SocialMediaRebornReportsModel).\n"
                  + " Expected:\n" + _infoSocialMonitoringReborn + "\n"
                  + " Found:\n" + _existingSocialMonitoringReborn);
        }
        final HashMap<String, g_2.a_2> _columnsControlsReborn = new HashMap<String, g_2.a_2>(10);
        _columnsControlsReborn.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsControlsReborn.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsControlsReborn.put("super_user_id", new g_2.a_2("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsControlsReborn.put("feature_id", new g_2.a_2("feature_id", "INTEGER", false, 0, null, 1));
        _columnsControlsReborn.put("identifier", new g_2.a_2("identifier", "TEXT", false, 0, null, 1));
        _columnsControlsReborn.put("state", new g_2.a_2("state", "INTEGER", false, 0, null, 1));
        _columnsControlsReborn.put("value", new g_2.a_2("value", "TEXT", false, 0, null, 1));
        _columnsControlsReborn.put("type", new g_2.a_2("type", "INTEGER", false, 0, null, 1));
        _columnsControlsReborn.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsControlsReborn.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysControlsReborn = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesControlsReborn = new HashSet<g_2.d_2>(0);
        final g_2 _infoControlsReborn = new g_2("controls_reborn", _columnsControlsReborn, _foreignKeysControlsReborn, _indicesControlsReborn);
        final g_2 _existingControlsReborn = g_2.a(_db, "controls_reborn");
        if (! _infoControlsReborn.equals(_existingControlsReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "controls_reborn(seldaLin.models.ControlsListRebornModel).\n"
                  + " Expected:\n" + _infoControlsReborn + "\n"
                  + " Found:\n" + _existingControlsReborn);
        }
        final HashMap<String, g_2.a_2> _columnsAccessibilitySms = new HashMap<String, g_2.a_2>(13);
        _columnsAccessibilitySms.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAccessibilitySms.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsAccessibilitySms.put("app_package", new g_2.a_2("app_package", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("app_name", new g_2.a_2("app_name", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("date", new g_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("content_type", new g_2.a_2("content_type", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("contact_name", new g_2.a_2("contact_name", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("body", new g_2.a_2("body", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("url", new g_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("mark_as_read", new g_2.a_2("mark_as_read", "INTEGER", false, 0, null, 1));
        _columnsAccessibilitySms.put("unread_count", new g_2.a_2("unread_count", "INTEGER", false, 0, null, 1));
        _columnsAccessibilitySms.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("from_me", new g_2.a_2("from_me", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAccessibilitySms = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesAccessibilitySms = new HashSet<g_2.d_2>(0);
        final g_2 _infoAccessibilitySms = new g_2("accessibility_sms", _columnsAccessibilitySms, _foreignKeysAccessibilitySms, _indicesAccessibilitySms);
        final g_2 _existingAccessibilitySms = g_2.a(_db, "accessibility_sms");
        if (! _infoAccessibilitySms.equals(_existingAccessibilitySms)) {
          return new RoomOpenHelper.ValidationResult(false, "accessibility_sms(seldaLin.models.PSSMSListRebornModel).\n"
                  + " Expected:\n" + _infoAccessibilitySms + "\n"
                  + " Found:\n" + _existingAccessibilitySms);
        }
        // 22 entries. active, deleted and super_user_id are TEXT, matching createAllTables for
        // this table only.
        final HashMap<String, g_2.a_2> _columnsCalveRexReborn = new HashMap<String, g_2.a_2>(22);
        _columnsCalveRexReborn.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCalveRexReborn.put("user_id", new g_2.a_2("user_id", "INTEGER", false, 0, null, 1));
        _columnsCalveRexReborn.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("birthday", new g_2.a_2("birthday", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("gender", new g_2.a_2("gender", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("relationship", new g_2.a_2("relationship", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("email", new g_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("phone", new g_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("profile_img_src", new g_2.a_2("profile_img_src", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("cover_img_src", new g_2.a_2("cover_img_src", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("color", new g_2.a_2("color", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("active", new g_2.a_2("active", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("deleted", new g_2.a_2("deleted", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("super_user_id", new g_2.a_2("super_user_id", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("language", new g_2.a_2("language", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("email_complaints", new g_2.a_2("email_complaints", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("email_bounce", new g_2.a_2("email_bounce", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("email_verified_at", new g_2.a_2("email_verified_at", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("co_status", new g_2.a_2("co_status", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysCalveRexReborn = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesCalveRexReborn = new HashSet<g_2.d_2>(0);
        final g_2 _infoCalveRexReborn = new g_2("co_parents_reborn", _columnsCalveRexReborn, _foreignKeysCalveRexReborn, _indicesCalveRexReborn);
        final g_2 _existingCalveRexReborn = g_2.a(_db, "co_parents_reborn");
        if (! _infoCalveRexReborn.equals(_existingCalveRexReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "co_parents_reborn(seldaLin.models.CalveRexListRebornModel).\n"
                  + " Expected:\n" + _infoCalveRexReborn + "\n"
                  + " Found:\n" + _existingCalveRexReborn);
        }
        final HashMap<String, g_2.a_2> _columnsPromotionsReborn = new HashMap<String, g_2.a_2>(14);
        _columnsPromotionsReborn.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPromotionsReborn.put("agent", new g_2.a_2("agent", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("auto_serve", new g_2.a_2("auto_serve", "INTEGER", false, 0, null, 1));
        _columnsPromotionsReborn.put("billing_status", new g_2.a_2("billing_status", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("data", new g_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("end_date", new g_2.a_2("end_date", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("event", new g_2.a_2("event", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("frequency_time", new g_2.a_2("frequency_time", "INTEGER", false, 0, null, 1));
        _columnsPromotionsReborn.put("language_id", new g_2.a_2("language_id", "INTEGER", false, 0, null, 1));
        _columnsPromotionsReborn.put("language_code", new g_2.a_2("language_code", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("notification_type", new g_2.a_2("notification_type", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("start_date", new g_2.a_2("start_date", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("status", new g_2.a_2("status", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPromotionsReborn = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPromotionsReborn = new HashSet<g_2.d_2>(0);
        final g_2 _infoPromotionsReborn = new g_2("promotions_reborn", _columnsPromotionsReborn, _foreignKeysPromotionsReborn, _indicesPromotionsReborn);
        final g_2 _existingPromotionsReborn = g_2.a(_db, "promotions_reborn");
        if (! _infoPromotionsReborn.equals(_existingPromotionsReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "promotions_reborn(seldaLin.models.RebornPromotionModel).\n"
                  + " Expected:\n" + _infoPromotionsReborn + "\n"
                  + " Found:\n" + _existingPromotionsReborn);
        }
        final HashMap<String, g_2.a_2> _columnsBillingPlans = new HashMap<String, g_2.a_2>(9);
        _columnsBillingPlans.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsBillingPlans.put("plan_id", new g_2.a_2("plan_id", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("identifier", new g_2.a_2("identifier", "TEXT", false, 0, null, 1));
        _columnsBillingPlans.put("for_android", new g_2.a_2("for_android", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("for_ios", new g_2.a_2("for_ios", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("android_released", new g_2.a_2("android_released", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("ios_released", new g_2.a_2("ios_released", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("status", new g_2.a_2("status", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("value", new g_2.a_2("value", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysBillingPlans = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesBillingPlans = new HashSet<g_2.d_2>(0);
        final g_2 _infoBillingPlans = new g_2("billing_plans", _columnsBillingPlans, _foreignKeysBillingPlans, _indicesBillingPlans);
        final g_2 _existingBillingPlans = g_2.a(_db, "billing_plans");
        if (! _infoBillingPlans.equals(_existingBillingPlans)) {
          return new RoomOpenHelper.ValidationResult(false, "billing_plans(model.dashboard.BillingPlans).\n"
                  + " Expected:\n" + _infoBillingPlans + "\n"
                  + " Found:\n" + _existingBillingPlans);
        }
        final HashMap<String, g_2.a_2> _columnsZenvoLioReborn = new HashMap<String, g_2.a_2>(7);
        _columnsZenvoLioReborn.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsZenvoLioReborn.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsZenvoLioReborn.put("super_user_id", new g_2.a_2("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsZenvoLioReborn.put("webUrl", new g_2.a_2("webUrl", "TEXT", false, 0, null, 1));
        _columnsZenvoLioReborn.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsZenvoLioReborn.put("is_blocked", new g_2.a_2("is_blocked", "INTEGER", false, 0, null, 1));
        _columnsZenvoLioReborn.put("is_selected", new g_2.a_2("is_selected", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysZenvoLioReborn = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesZenvoLioReborn = new HashSet<g_2.d_2>(0);
        final g_2 _infoZenvoLioReborn = new g_2("web_blocker_reborn", _columnsZenvoLioReborn, _foreignKeysZenvoLioReborn, _indicesZenvoLioReborn);
        final g_2 _existingZenvoLioReborn = g_2.a(_db, "web_blocker_reborn");
        if (! _infoZenvoLioReborn.equals(_existingZenvoLioReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "web_blocker_reborn(seldaLin.models.WebBlockersListReportsModel).\n"
                  + " Expected:\n" + _infoZenvoLioReborn + "\n"
                  + " Found:\n" + _existingZenvoLioReborn);
        }
        final HashMap<String, g_2.a_2> _columnsTimeBankReborn = new HashMap<String, g_2.a_2>(3);
        _columnsTimeBankReborn.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsTimeBankReborn.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsTimeBankReborn.put("time_bank", new g_2.a_2("time_bank", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysTimeBankReborn = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesTimeBankReborn = new HashSet<g_2.d_2>(0);
        final g_2 _infoTimeBankReborn = new g_2("time_bank_reborn", _columnsTimeBankReborn, _foreignKeysTimeBankReborn, _indicesTimeBankReborn);
        final g_2 _existingTimeBankReborn = g_2.a(_db, "time_bank_reborn");
        if (! _infoTimeBankReborn.equals(_existingTimeBankReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "time_bank_reborn(seldaLin.models.TimeBankRebornModel).\n"
                  + " Expected:\n" + _infoTimeBankReborn + "\n"
                  + " Found:\n" + _existingTimeBankReborn);
        }
        // 19 entries. db_id is the key, and the seven on_ day columns are nullable INTEGER.
        final HashMap<String, g_2.a_2> _columnsScheduleScreenReborn = new HashMap<String, g_2.a_2>(19);
        _columnsScheduleScreenReborn.put("db_id", new g_2.a_2("db_id", "INTEGER", false, 1, null, 1));
        _columnsScheduleScreenReborn.put("id", new g_2.a_2("id", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("function", new g_2.a_2("function", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("start_time", new g_2.a_2("start_time", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("end_time", new g_2.a_2("end_time", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_monday", new g_2.a_2("on_monday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_tuesday", new g_2.a_2("on_tuesday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_wednesday", new g_2.a_2("on_wednesday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_thursday", new g_2.a_2("on_thursday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_friday", new g_2.a_2("on_friday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_saturday", new g_2.a_2("on_saturday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_sunday", new g_2.a_2("on_sunday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("status", new g_2.a_2("status", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("is_predefined", new g_2.a_2("is_predefined", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("mdm_payload", new g_2.a_2("mdm_payload", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysScheduleScreenReborn = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesScheduleScreenReborn = new HashSet<g_2.d_2>(0);
        final g_2 _infoScheduleScreenReborn = new g_2("schedule_screen_reborn", _columnsScheduleScreenReborn, _foreignKeysScheduleScreenReborn, _indicesScheduleScreenReborn);
        final g_2 _existingScheduleScreenReborn = g_2.a(_db, "schedule_screen_reborn");
        if (! _infoScheduleScreenReborn.equals(_existingScheduleScreenReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_screen_reborn(seldaLin.models.ScheduleListRebornModel).\n"
                  + " Expected:\n" + _infoScheduleScreenReborn + "\n"
                  + " Found:\n" + _existingScheduleScreenReborn);
        }
        // 16 entries. db_id is the key, and latitude and longitude are TEXT.
        final HashMap<String, g_2.a_2> _columnsPlacesControlsList = new HashMap<String, g_2.a_2>(16);
        _columnsPlacesControlsList.put("db_id", new g_2.a_2("db_id", "INTEGER", false, 1, null, 1));
        _columnsPlacesControlsList.put("id", new g_2.a_2("id", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("function", new g_2.a_2("function", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("latitude", new g_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("longitude", new g_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("radius", new g_2.a_2("radius", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("address", new g_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("status", new g_2.a_2("status", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("checkin_alert", new g_2.a_2("checkin_alert", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("visits", new g_2.a_2("visits", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("predefined", new g_2.a_2("predefined", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("icon", new g_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPlacesControlsList = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPlacesControlsList = new HashSet<g_2.d_2>(0);
        final g_2 _infoPlacesControlsList = new g_2("places_controls_list", _columnsPlacesControlsList, _foreignKeysPlacesControlsList, _indicesPlacesControlsList);
        final g_2 _existingPlacesControlsList = g_2.a(_db, "places_controls_list");
        if (! _infoPlacesControlsList.equals(_existingPlacesControlsList)) {
          return new RoomOpenHelper.ValidationResult(false, "places_controls_list(seldaLin.models.places.PlacesControlModel).\n"
                  + " Expected:\n" + _infoPlacesControlsList + "\n"
                  + " Found:\n" + _existingPlacesControlsList);
        }
        final HashMap<String, g_2.a_2> _columnsDailyAppLimit = new HashMap<String, g_2.a_2>(4);
        _columnsDailyAppLimit.put("db_id", new g_2.a_2("db_id", "INTEGER", false, 1, null, 1));
        _columnsDailyAppLimit.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsDailyAppLimit.put("duration", new g_2.a_2("duration", "INTEGER", false, 0, null, 1));
        _columnsDailyAppLimit.put("remaining_limit", new g_2.a_2("remaining_limit", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDailyAppLimit = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDailyAppLimit = new HashSet<g_2.d_2>(0);
        final g_2 _infoDailyAppLimit = new g_2("daily_app_limit", _columnsDailyAppLimit, _foreignKeysDailyAppLimit, _indicesDailyAppLimit);
        final g_2 _existingDailyAppLimit = g_2.a(_db, "daily_app_limit");
        if (! _infoDailyAppLimit.equals(_existingDailyAppLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_app_limit(seldaLin.models.dailyAppLimit.DailyLimitModel).\n"
                  + " Expected:\n" + _infoDailyAppLimit + "\n"
                  + " Found:\n" + _existingDailyAppLimit);
        }
        final HashMap<String, g_2.a_2> _columnsLocationsHistory = new HashMap<String, g_2.a_2>(11);
        _columnsLocationsHistory.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsLocationsHistory.put("accuracy", new g_2.a_2("accuracy", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("address", new g_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsLocationsHistory.put("distance", new g_2.a_2("distance", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("latitude", new g_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("longitude", new g_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("speed", new g_2.a_2("speed", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("time", new g_2.a_2("time", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysLocationsHistory = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesLocationsHistory = new HashSet<g_2.d_2>(0);
        final g_2 _infoLocationsHistory = new g_2("locations_history", _columnsLocationsHistory, _foreignKeysLocationsHistory, _indicesLocationsHistory);
        final g_2 _existingLocationsHistory = g_2.a(_db, "locations_history");
        if (! _infoLocationsHistory.equals(_existingLocationsHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "locations_history(seldaLin.models.locations.LocationsHistory).\n"
                  + " Expected:\n" + _infoLocationsHistory + "\n"
                  + " Found:\n" + _existingLocationsHistory);
        }
        final HashMap<String, g_2.a_2> _columnsIosAppBlocker = new HashMap<String, g_2.a_2>(3);
        _columnsIosAppBlocker.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsIosAppBlocker.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsIosAppBlocker.put("mdm_payload", new g_2.a_2("mdm_payload", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysIosAppBlocker = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesIosAppBlocker = new HashSet<g_2.d_2>(0);
        final g_2 _infoIosAppBlocker = new g_2("ios_app_blocker", _columnsIosAppBlocker, _foreignKeysIosAppBlocker, _indicesIosAppBlocker);
        final g_2 _existingIosAppBlocker = g_2.a(_db, "ios_app_blocker");
        if (! _infoIosAppBlocker.equals(_existingIosAppBlocker)) {
          return new RoomOpenHelper.ValidationResult(false, "ios_app_blocker(seldaLin.models.iosAppBlocker.AppBlockerIos).\n"
                  + " Expected:\n" + _infoIosAppBlocker + "\n"
                  + " Found:\n" + _existingIosAppBlocker);
        }
        final HashMap<String, g_2.a_2> _columnsIosContentFilter = new HashMap<String, g_2.a_2>(3);
        _columnsIosContentFilter.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsIosContentFilter.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsIosContentFilter.put("mdm_payload", new g_2.a_2("mdm_payload", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysIosContentFilter = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesIosContentFilter = new HashSet<g_2.d_2>(0);
        final g_2 _infoIosContentFilter = new g_2("ios_content_filter", _columnsIosContentFilter, _foreignKeysIosContentFilter, _indicesIosContentFilter);
        final g_2 _existingIosContentFilter = g_2.a(_db, "ios_content_filter");
        if (! _infoIosContentFilter.equals(_existingIosContentFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "ios_content_filter(seldaLin.models.iosContentFilter.ContentFilterIos).\n"
                  + " Expected:\n" + _infoIosContentFilter + "\n"
                  + " Found:\n" + _existingIosContentFilter);
        }
        // 40 entries. This is the last table checked, so a success result is reached only after it
        // matches.
        final HashMap<String, g_2.a_2> _columnsDevicesList = new HashMap<String, g_2.a_2>(40);
        _columnsDevicesList.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsDevicesList.put("child_id", new g_2.a_2("child_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("email", new g_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("gender", new g_2.a_2("gender", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device", new g_2.a_2("device", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("child_package", new g_2.a_2("child_package", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("package_id", new g_2.a_2("package_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("phone", new g_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("plan_id", new g_2.a_2("plan_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("relationship", new g_2.a_2("relationship", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("super_user_id", new g_2.a_2("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("time_zone", new g_2.a_2("time_zone", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("activation_date", new g_2.a_2("activation_date", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("active", new g_2.a_2("active", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("age", new g_2.a_2("age", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("agent", new g_2.a_2("agent", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("app_build", new g_2.a_2("app_build", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("app_version", new g_2.a_2("app_version", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("avatar_id", new g_2.a_2("avatar_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("battery_remaining", new g_2.a_2("battery_remaining", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("birthday", new g_2.a_2("birthday", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("child_enrolled", new g_2.a_2("child_enrolled", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("color", new g_2.a_2("color", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("created_at", new g_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("deleted", new g_2.a_2("deleted", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("deleted_at", new g_2.a_2("deleted_at", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_id", new g_2.a_2("device_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("device_imei", new g_2.a_2("device_imei", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_language", new g_2.a_2("device_language", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_manufacturer", new g_2.a_2("device_manufacturer", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_model", new g_2.a_2("device_model", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_name", new g_2.a_2("device_name", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_os", new g_2.a_2("device_os", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_timezone", new g_2.a_2("device_timezone", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("last_activity", new g_2.a_2("last_activity", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("updated_at", new g_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("version_code", new g_2.a_2("version_code", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("version_number", new g_2.a_2("version_number", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("wifi_name", new g_2.a_2("wifi_name", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDevicesList = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDevicesList = new HashSet<g_2.d_2>(0);
        final g_2 _infoDevicesList = new g_2("devices_list", _columnsDevicesList, _foreignKeysDevicesList, _indicesDevicesList);
        final g_2 _existingDevicesList = g_2.a(_db, "devices_list");
        if (! _infoDevicesList.equals(_existingDevicesList)) {
          return new RoomOpenHelper.ValidationResult(false, "devices_list(seldaLin.models.devicesListModels.DeviceListModel).\n"
                  + " Expected:\n" + _infoDevicesList + "\n"
                  + " Found:\n" + _existingDevicesList);
        }
        // Reached only when all 43 tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "290392f6e1a126b6366635d69e7f9b68", "213ad1e16c0e96b108421c30ed334390");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final SupportSQLiteOpenHelper _helper = configuration.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TiktokeHistoryDao getTiktokeHistoryDao() {
    if (_tiktokeHistoryDao != null) {
      return _tiktokeHistoryDao;
    } else {
      synchronized(this) {
        if(_tiktokeHistoryDao == null) {
          _tiktokeHistoryDao = new TiktokeHistoryDaoImpl(this);
        }
        return _tiktokeHistoryDao;
      }
    }
  }

  @Override
  public TimeBankRebornDao getTimeBankRebornDao() {
    if (_timeBankRebornDao != null) {
      return _timeBankRebornDao;
    } else {
      synchronized(this) {
        if(_timeBankRebornDao == null) {
          _timeBankRebornDao = new TimeBankRebornDaoImpl(this);
        }
        return _timeBankRebornDao;
      }
    }
  }

  // No auto-migrations are declared. The empty list is consistent with the empty spec set returned
  // by getRequiredAutoMigrationSpecs.
  @Override
  public List<w1.a_2> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new w1.a_2[0]);
  }

  @Override
  public UnfinishedPurchaseDao getUnfinishedPurchaseDao() {
    if (_unfinishedPurchaseDao != null) {
      return _unfinishedPurchaseDao;
    } else {
      synchronized(this) {
        if(_unfinishedPurchaseDao == null) {
          _unfinishedPurchaseDao = new UnfinishedPurchaseDaoImpl(this);
        }
        return _unfinishedPurchaseDao;
      }
    }
  }

  @Override
  public ZenvoLioRebornReportsDao getZenvoLioRebornReportsDao() {
    if (_zenvoLioRebornReportsDao != null) {
      return _zenvoLioRebornReportsDao;
    } else {
      synchronized(this) {
        if(_zenvoLioRebornReportsDao == null) {
          _zenvoLioRebornReportsDao = new ZenvoLioRebornReportsDaoImpl(this);
        }
        return _zenvoLioRebornReportsDao;
      }
    }
  }

  @Override
  public WebHistoryDao getWebHistoryDao() {
    if (_webHistoryDao != null) {
      return _webHistoryDao;
    } else {
      synchronized(this) {
        if(_webHistoryDao == null) {
          _webHistoryDao = new WebHistoryDaoImpl(this);
        }
        return _webHistoryDao;
      }
    }
  }

  @Override
  public YoutubeHistoryDao getYoutubeHistoryDao() {
    if (_youtubeHistoryDao != null) {
      return _youtubeHistoryDao;
    } else {
      synchronized(this) {
        if(_youtubeHistoryDao == null) {
          _youtubeHistoryDao = new YoutubeHistoryDaoImpl(this);
        }
        return _youtubeHistoryDao;
      }
    }
  }

  // Empty because getAutoMigrations declares none, so no auto-migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Keys are DAO interfaces, and each value comes from a static method on the class that serves
  // that interface. Where a getter builds a differently named class, the entry reads from that
  // same class: AppRuleRebornDao from ScheduleRebornDao, and PSSMSListRebornReportsDao from
  // AccessibilitySmsDao. The map also lists ChildDailyLimitDao, ChildDeviceInfoDao,
  // ChildNotificationDao, ChildPackageFeatureDao, LaunchNotificationDao, ReleaseNotesDao and
  // AppConfigDao, which have no getter in this class.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChildDailyLimitDao.class, ChildDailyLimitDaoStub.emptyClassList());
    _typeConvertersMap.put(ChildDeviceInfoDao.class, ChildDeviceInfoDaoStub.emptyClassList());
    _typeConvertersMap.put(ChildInfoDao.class, ChildInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChildNotificationDao.class, ChildNotificationDaoStub.emptyClassList());
    _typeConvertersMap.put(ChildPackageFeatureDao.class, ChildPackageFeatureDaoStub.emptyClassList());
    _typeConvertersMap.put(ChildPreferenceDao.class, ChildPreferenceDaoImpl.emptyClassList());
    _typeConvertersMap.put(InternetFiltersDao.class, InternetFiltersDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(InternetFiltersStatusDao.class, InternetFiltersStatusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LaunchNotificationDao.class, LaunchNotificationDaoStub.emptyClassList());
    _typeConvertersMap.put(ReleaseNotesDao.class, ReleaseNotesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigVoneDao.class, AppConfigVoneDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WebHistoryDao.class, WebHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(YoutubeHistoryDao.class, YoutubeHistoryDaoImpl.emptyClassList());
    _typeConvertersMap.put(TiktokeHistoryDao.class, TiktokeHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionDao.class, SubscriptionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SelectedPurchasesDao.class, SelectedPurchasesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UnfinishedPurchaseDao.class, UnfinishedPurchaseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SupportMessageDao.class, SupportMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SmsRebornReportsDao.class, GarlaRixDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContactRebornReportsDao.class, ContactRebornReportsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CallsRebornReportsDao.class, CallsReportsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppUsagesDao.class, AppUsageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SeldeRoDao.class, SeldeRoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppListRebornReportsDao.class, AppListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RebornSupportMessageDao.class, RoomSupportMessageDao.emptyClassList());
    _typeConvertersMap.put(RebornFeaturesDao.class, RebornFeaturesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SocialMediaListRebornReportsDao.class, SocialMediaReportsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ControlsListRebornReportsDao.class, ControlsListRebornDaoImpl.emptyClassList());
    _typeConvertersMap.put(PSSMSListRebornReportsDao.class, AccessibilitySmsDao.getRequiredConverters());
    _typeConvertersMap.put(RebornPromotionDao.class, RebornPromotionDaoImpl.getRequiredConverters());
    // This class exposes getEmptyClassList rather than emptyClassList or getRequiredConverters;
    // renaming that method there requires the same change here.
    _typeConvertersMap.put(CoParentListRebornReportsDao.class, CoParentListRebornReportsDaoImpl.getEmptyClassList());
    _typeConvertersMap.put(ZenvoLioRebornReportsDao.class, ZenvoLioRebornReportsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TimeBankRebornDao.class, TimeBankRebornDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppRuleRebornDao.class, ScheduleRebornDao.getRequiredConverters());
    _typeConvertersMap.put(PlacesControlDao.class, PlacesControlDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DailyLimitModelDao.class, DailyLimitDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocationHistoryDao.class, LocationHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppBlockerIosDao.class, IosAppBlockerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContentFilterIosDao.class, IosContentFilterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DevicesListDao.class, DevicesListDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
