/*
 * Implements the app's Room database. It creates, drops, clears and checks a fixed set of SQLite
 * tables, and it hands out one lazily built DAO object per getter. RoomDatabase calls
 * createOpenHelper, and the RoomOpenHelper delegate built there does three jobs: it runs
 * createAllTables on a fresh file, dropAllTables on a destructive migration, and onValidateSchema
 * to compare the live schema with the expected columns. Each getter caches its DAO in a private
 * volatile field behind a double-checked lock on this database object, and passes the database
 * into the DAO's constructor. The same table names appear in five places, so adding or renaming a
 * table means editing all of them together: createAllTables, dropAllTables, clearAllTables, the
 * invalidation tracker and the validation pass.
 */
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

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * The suppression covers the whole class body, so any code added here by hand will not raise
 * unchecked or deprecation warnings either. Such code has to be checked without that help.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until getSupportMessageDao first runs. Volatile lets the getter's unlocked
  // fast path see a fully constructed object once another thread has stored it. Without it, a
  // reader could see the reference before the constructor's writes were visible. Like the other
  // DAO fields here, it is private and only assigned inside its own getter, so once set it stays
  // set for the life of this database object.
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

  // The field is declared with the interface type, so callers of getPSSMSListRebornReportsDao
  // never depend on AccessibilitySmsDao, the class that fills it. A replacement class must
  // implement PSSMSListRebornReportsDao and take this database in its constructor.
  private volatile PSSMSListRebornReportsDao _pSSMSListRebornReportsDao;

  private volatile RebornPromotionDao _rebornPromotionDao;

  private volatile CoParentListRebornReportsDao _coParentListRebornReportsDao;

  private volatile ZenvoLioRebornReportsDao _zenvoLioRebornReportsDao;

  private volatile TimeBankRebornDao _timeBankRebornDao;

  // Declared as AppRuleRebornDao, although its getter fills it with a ScheduleRebornDao. The field
  // name follows the interface, not the class stored in it.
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

  // Double-checked lazy creation. Suppose threads A and B both find the field null on the fast
  // path. A takes the lock, builds IosAppBlockerDaoImpl and stores it. B then enters the lock,
  // re-checks, finds the field set and returns A's object, so only one instance ever exists per
  // database object. After the first call, no caller takes the lock at all.
  @Override
  public AppBlockerIosDao getAppBlockerIosDao() {
    // Fast path without locking. Once the field is set, the call ends here after reading the
    // volatile field, which keeps repeated DAO lookups cheap.
    if (_appBlockerIosDao != null) {
      return _appBlockerIosDao;
    } else {
      // The monitor is the database object itself, and every DAO getter here uses it. Two threads
      // creating two different DAOs for the first time therefore wait for each other, even though
      // they touch different fields.
      synchronized(this) {
        // Re-check under the lock, because another thread may have stored an object between the
        // unlocked check and acquiring the monitor. Without it, two DAO objects could be built,
        // and one caller would keep an object that the other store then overwrites.
        if(_appBlockerIosDao == null) {
          // The DAO receives this database to run its work through. Nothing here opens the
          // database first, so a DAO can be obtained before any query has touched the file.
          _appBlockerIosDao = new IosAppBlockerDaoImpl(this);
        }
        // Returning from inside the lock gives the value stored either by this thread or by the
        // thread that won the race, never null.
        return _appBlockerIosDao;
      }
    }
  }

  // Same lazy pattern, served by AppConfigVoneDaoImpl. The converter map below also names
  // AppConfigVoneDaoImpl for AppConfigVoneDao, so replacing the implementation class means
  // changing both places.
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

  // The interface AppListRebornReportsDao is served by AppListDaoImpl, whose name is shorter than
  // the interface's. The converter-map entry for AppListRebornReportsDao reads
  // getRequiredConverters from that same class.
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

  // AppRuleRebornDao is served by ScheduleRebornDao, a class whose name has no Impl suffix and
  // shares no words with the interface. The converter map pairs the same two names, so a search
  // for either one finds both.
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

  // AppUsagesDao (plural) is served by AppUsageDaoImpl (singular). The object is built once under
  // the shared lock and then returned from the unlocked fast path.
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

  // CallsRebornReportsDao is served by CallsReportsDaoImpl. As in the other getters, the first
  // call may block briefly on the database monitor, and later calls read only the volatile field.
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

  // ChildInfoDao is served by ChildInfoDaoImpl from the app.childinfo.dao package, not from
  // app.apps.dao like most of the other implementations. The converter map uses the same class.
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
  // getRequiredConverters from the same class.
  @Override
  public ChildPreferenceDao getChildPreferenceDao() {
    if (_childPreferenceDao != null) {
      return _childPreferenceDao;
    } else {
      synchronized(this) {
        if(_childPreferenceDao == null) {
          // The constructor receives the database and nothing else. Any state the DAO needs must
          // come from this object, since the getter passes no other arguments.
          _childPreferenceDao = new ChildPreferenceDaoImpl(this);
        }
        return _childPreferenceDao;
      }
    }
  }

  // Builds one CoParentListRebornReportsDaoImpl per database instance, with the same locking as the
  // other getters.
  @Override
  public CoParentListRebornReportsDao getCoParentListRebornReportsDao() {
    if (_coParentListRebornReportsDao != null) {
      return _coParentListRebornReportsDao;
    } else {
      synchronized(this) {
        if(_coParentListRebornReportsDao == null) {
          // Built at most once per database object, because the null check and the store both
          // happen while holding the monitor.
          _coParentListRebornReportsDao = new CoParentListRebornReportsDaoImpl(this);
        }
        return _coParentListRebornReportsDao;
      }
    }
  }

  // ContactRebornReportsDao is served by ContactRebornReportsDaoImpl, which takes its name
  // directly from the interface. The converter-map entry matches.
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

  // ContentFilterIosDao is served by IosContentFilterDaoImpl, whose name moves the Ios part to the
  // front. The converter map pairs the same two names.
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

  // PlacesControlDao is served by PlacesControlDaoImpl. The getter never returns null: on the slow
  // path the field is assigned inside the lock before it is returned.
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

  // The interface is served by ControlsListRebornDaoImpl. Its converter entry reads
  // getRequiredConverters from that class.
  @Override
  public ControlsListRebornReportsDao getControlsListRebornReportsDao() {
    if (_controlsListRebornReportsDao != null) {
      return _controlsListRebornReportsDao;
    } else {
      synchronized(this) {
        if(_controlsListRebornReportsDao == null) {
          // The monitor held here is the same one taken by clearAllTables' callers? No:
          // clearAllTables takes no monitor, so creating a DAO and clearing tables do not block
          // each other.
          _controlsListRebornReportsDao = new ControlsListRebornDaoImpl(this);
        }
        return _controlsListRebornReportsDao;
      }
    }
  }

  // ConversationDao is served by ConversationDaoImpl. The cached object lives as long as this
  // database object, since nothing in the class resets the field.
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

  // DailyLimitModelDao is served by DailyLimitDaoImpl. The implementation's name drops the Model
  // part of the interface name, and the converter-map entry uses the same class.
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

  // DevicesListDao is served by DevicesListDaoImpl. Like the other getters, it builds lazily on
  // first use and locks on this database object only while the field is still null.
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
          // Stored before return, so a thread arriving later under the lock sees the object and
          // skips construction.
          _seldeRoDao = new SeldeRoDaoImpl(this);
        }
        return _seldeRoDao;
      }
    }
  }

  // InternetFiltersDao is served by InternetFiltersDaoImpl from the app.cyvenex.dao package. The
  // converter map names the same class for this interface.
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

  // InternetFiltersStatusDao is served by InternetFiltersStatusDaoImpl, also from app.cyvenex.dao.
  // It is built once per database object under the shared monitor.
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

  // LocationHistoryDao is served by LocationHistoryDaoImpl. As elsewhere, concurrent first calls
  // produce a single instance, because of the re-check inside the lock.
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

  // PSSMSListRebornReportsDao is served by AccessibilitySmsDao, a class whose name ends in Dao
  // rather than Impl. The converter map pairs the same interface and class.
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

  // RebornFeaturesDao is served by RebornFeaturesDaoImpl, built on first request and cached in its
  // volatile field.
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

  // RebornPromotionDao is served by RebornPromotionDaoImpl. Repeated calls return the identical
  // object, so any state inside the DAO is shared by all of its callers.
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

  // The interface is served by RoomSupportMessageDao. Its converter entry reads
  // getRequiredConverters from that class.
  @Override
  public RebornSupportMessageDao getRebornSupportMessageDao() {
    if (_rebornSupportMessageDao != null) {
      return _rebornSupportMessageDao;
    } else {
      synchronized(this) {
        if(_rebornSupportMessageDao == null) {
          // Built with this database as its only argument, under the monitor shared with every
          // other getter.
          _rebornSupportMessageDao = new RoomSupportMessageDao(this);
        }
        return _rebornSupportMessageDao;
      }
    }
  }

  // SelectedPurchasesDao is served by SelectedPurchasesDaoImpl, with the usual unlocked fast path
  // and locked slow path.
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
          // Constructed at most once per database object, because the store happens only when the
          // re-check under the lock still finds null.
          _smsRebornReportsDao = new GarlaRixDaoImpl(this);
        }
        return _smsRebornReportsDao;
      }
    }
  }

  // Empties every table in one transaction, then checkpoints the write-ahead log and compacts the
  // file. It deletes rows only: table definitions stay, and room_master_table is not touched, so
  // the schema check still passes on the next open. The list of DELETE statements has to name the
  // same tables as createAllTables.
  @Override
  public void clearAllTables() {
    // RoomDatabase throws here when called on the main thread, unless the builder allowed
    // main-thread queries. The clearing work below can be slow on large tables.
    super.assertNotMainThread();
    // The database is obtained before the try. If opening fails, the exception escapes without
    // ever reaching the finally block's endTransaction, which would otherwise have no matching
    // begin.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than on the database handle
      // directly, and the finally block ends it the same way. The begin and end calls must stay
      // paired through the same object.
      super.beginTransaction();
      // A DELETE with no WHERE removes every row, but SQLite keeps the AUTOINCREMENT counter in
      // sqlite_sequence. For example, if a table's highest id was 57 before clearing, the next
      // inserted row gets 58, not 1.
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
      // conversation and support_messages use PRIMARY KEY without AUTOINCREMENT. After they are
      // emptied, SQLite may hand out small ids again, unlike the AUTOINCREMENT tables.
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
      // Reached only if every DELETE above succeeded. If any statement throws, this line is
      // skipped and endTransaction rolls back, so either all tables are emptied or none are.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran. If the caller
      // already had a transaction open, this only closes the inner level, and nothing is committed
      // until the outer one ends.
      super.endTransaction();
      // Flush the write-ahead log and reclaim space once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside an open transaction. For example, if a caller wrapped
      // clearAllTables in its own transaction, inTransaction is still true here and the compaction
      // is skipped. The rows stay deleted pending the caller's commit, and the file is simply not
      // shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // SocialMediaListRebornReportsDao is served by SocialMediaReportsDaoImpl, whose name drops the
  // List and Reborn parts of the interface name. The converter map pairs the same two classes.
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

  // SubscriptionDao is served by SubscriptionDaoImpl, built on first use and cached for the life
  // of this database object.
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

  // RoomDatabase builds the tracker from the names listed here, and Room notifies observers of a
  // table when that table is written. A table left out of the list would still work for reads and
  // writes, but observers of it would never be told about changes. New tables therefore have to be
  // added here as well.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: no table is mapped to a shadow content table, so the tracker watches each listed
    // table under its own name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema declares no views, so no view name expands to a set of underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the SQL table names exactly, including the spelling of tiktoke_history and
    // select_purchases. They are given in the same order as in createAllTables and clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "child_daily_limit","child_device_info","child_info","child_notifications","child_package_features","child_preferences","launch_notifications","internet_filters","internet_filters_status","release_notes","app_config","web_history","app_config_v_one","youtube_history","tiktoke_history","subscription_list","select_purchases","unfinished_purchases","conversation","support_messages","app_usage","sms_reports","contacts_reports","calls_reports","family_feeds","child_apps_list","support_messages_reborn","features_reborn","social_monitoring_reborn","controls_reborn","accessibility_sms","co_parents_reborn","promotions_reborn","billing_plans","web_blocker_reborn","time_bank_reborn","schedule_screen_reborn","places_controls_list","daily_app_limit","locations_history","ios_app_blocker","ios_content_filter","devices_list");
  }

  // SupportMessageDao is served by SupportMessageDaoImpl. It uses the same double-checked locking
  // as the other getters.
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

  // Called by RoomDatabase when it initialises. It wires the schema delegate into a RoomOpenHelper
  // callback and asks the builder's factory for a helper. No database file is opened here: the
  // hooks below run later, when the helper first opens the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 30 is the schema version passed to the delegate. A device holding version 29 needs a
    // 29-to-30 Migration or a destructive fallback from the builder, because getAutoMigrations
    // below supplies none. Without either, Room fails to open the database instead of upgrading
    // it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      // Runs when the file has no schema yet. IF NOT EXISTS makes each statement harmless if a
      // table is already there. The column types, NOT NULL clauses and key declarations written
      // here must produce exactly what onValidateSchema expects, or the next validation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These NOT NULL columns have no DEFAULT, so any insert must supply duration, remaining,
        // remaining_limit, auto_add and is_active. An insert with a null in one of them fails with
        // a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_daily_limit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `duration` INTEGER NOT NULL, `remaining` INTEGER NOT NULL, `remaining_limit` INTEGER NOT NULL, `auto_add` INTEGER NOT NULL, `is_active` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_device_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `device_id` INTEGER, `signal_strength` TEXT, `battery_remaining` TEXT, `wifi_name` TEXT, `accuracy` TEXT, `latitude` TEXT, `longitude` TEXT, `address` TEXT, `device_manufacturer` TEXT, `device_name` TEXT, `device_model` TEXT, `device_os` TEXT, `device_language` TEXT, `device_timezone` TEXT, `device_imei` TEXT, `app_version` TEXT, `app_build` TEXT, `date_created` TEXT, `date_modified` TEXT, `deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT)");
        // plateform_id keeps that spelling here and in the validation map. The two must match
        // character for character.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `name` TEXT, `birthday` TEXT, `gender` TEXT, `relationship` TEXT, `email` TEXT, `phone` TEXT, `plateform_id` INTEGER, `device` TEXT, `package_id` INTEGER, `package_name` TEXT, `duration` TEXT, `expiry_date` TEXT, `remaining_days` TEXT, `cover_img_src` TEXT, `profile_img_src` TEXT, `color` TEXT, `phonelock_status` INTEGER, `active` INTEGER, `deleted` INTEGER, `super_user_id` INTEGER, `activation_code` TEXT, `child_mdm_hash` TEXT, `push_token` TEXT, `is_production_build` INTEGER, `time_zone` TEXT, `child_enrolled` INTEGER, `device_id` TEXT, `battery_remaining` TEXT, `wifi_name` TEXT, `device_model` TEXT, `device_os` TEXT, `device_language` TEXT, `app_version` TEXT, `device_timezone` TEXT, `app_build` TEXT, `created_at` TEXT, `plan_id` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `name` TEXT, `status` INTEGER, `value` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_package_features` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `package_feature_id` INTEGER, `package_id` INTEGER, `feature_id` INTEGER, `feature_name` TEXT, `plateform_id` INTEGER, `is_applied` INTEGER, `is_count_based` INTEGER, `count_limit` TEXT, `is_time_based` INTEGER, `time_limit` TEXT, `active` INTEGER, `date_created` TEXT, `date_modified` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_preferences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `name` TEXT, `status` INTEGER, `value` TEXT)");
        // The column name limit is an SQL keyword. The backquotes let it be used as a column name,
        // so they must stay if this statement is edited.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `launch_notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notification_id` TEXT, `feed_data` TEXT, `title` TEXT, `image_url` TEXT, `feed_snippet` TEXT, `title_color` TEXT, `feed_snippet_color` TEXT, `card_color` TEXT, `read_more_color` TEXT, `time_color` TEXT, `action_text` TEXT, `is_active` INTEGER, `start_date` TEXT, `end_date` TEXT, `customer_criteria` INTEGER, `billing_status` TEXT, `platform_id` TEXT, `lang` TEXT, `sort_order` INTEGER, `notification_type` INTEGER, `limit` INTEGER, `trigger_point` TEXT, `auto_serve` INTEGER, `created_at` TEXT, `updated_at` TEXT, `frequency` INTEGER, `in_app_sub_id` TEXT, `fs_sub_url` TEXT, `paddle_sub_url` TEXT, `dashboard_sub_url` TEXT, `web_cta` TEXT, `packageName` TEXT)");
        // filter_id, name, description and is_active are NOT NULL, while child_id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `internet_filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filter_id` INTEGER NOT NULL, `child_id` INTEGER, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `is_active` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `internet_filters_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER, `internet_filter_status` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `release_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `release_notes` TEXT)");
        // The ten tables above declare their id NOT NULL. From this table on, ids are plain
        // INTEGER PRIMARY KEY AUTOINCREMENT without that clause, and the validation maps record
        // their not-null flag as false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `config_name` TEXT, `config_value` INTEGER, `key_value` TEXT, `plateform_id` INTEGER, `plateform` TEXT, `active` INTEGER, `created_at` TEXT, `updated_at` TEXT)");
        // Its key column is browsinghistory_id, not id. youtube_history and tiktoke_history below
        // repeat this exact column list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_history` (`browsinghistory_id` INTEGER PRIMARY KEY AUTOINCREMENT, `super_user_id` INTEGER, `title` TEXT, `domain` TEXT, `url` TEXT, `time_visit` TEXT, `number_visits` INTEGER, `child_id` INTEGER, `deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT, `feed_type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_config_v_one` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `display_name` TEXT, `config_key` TEXT, `config_value` TEXT, `agent` TEXT, `active` INTEGER, `created_at` TEXT, `updated_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `youtube_history` (`browsinghistory_id` INTEGER PRIMARY KEY AUTOINCREMENT, `super_user_id` INTEGER, `title` TEXT, `domain` TEXT, `url` TEXT, `time_visit` TEXT, `number_visits` INTEGER, `child_id` INTEGER, `deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT, `feed_type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tiktoke_history` (`browsinghistory_id` INTEGER PRIMARY KEY AUTOINCREMENT, `super_user_id` INTEGER, `title` TEXT, `domain` TEXT, `url` TEXT, `time_visit` TEXT, `number_visits` INTEGER, `child_id` INTEGER, `deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT, `feed_type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `subscription_id` TEXT, `startDate` TEXT, `endDate` TEXT, `plan` TEXT, `product` TEXT, `psp` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `select_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `price` TEXT, `plan` TEXT, `discount` TEXT, `external` INTEGER, `sub_url` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unfinished_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `title` TEXT, `description` TEXT, `price` TEXT, `plan` TEXT, `discount` TEXT, `external` INTEGER, `sub_url` TEXT)");
        // The key is declared in a separate PRIMARY KEY clause without AUTOINCREMENT, so SQLite
        // may reuse ids of deleted rows. support_messages and support_messages_reborn use the same
        // form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` INTEGER, `name` TEXT, `message` TEXT, `created_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `support_messages` (`id` INTEGER, `name` TEXT, `message` TEXT, `conversation_id` INTEGER, `from_me` INTEGER, `delivered` INTEGER, `read_at` TEXT, `created_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `app_name` TEXT, `package_name` TEXT, `app_usage` INTEGER, `app_category` TEXT, `date_usage` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sms_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `thread_id` INTEGER, `sms_id` INTEGER, `mark_as_read` INTEGER, `thread_pined` INTEGER, `contact_name` TEXT, `body` TEXT, `type` TEXT, `feed_type` TEXT, `sms_time` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `contact_id` INTEGER, `name` TEXT, `email` TEXT, `phone_mobile` TEXT, `is_watched` INTEGER, `feed_type` TEXT, `created_at` TEXT, `contact_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calls_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `contact_id` INTEGER, `name` TEXT, `number` TEXT, `type` TEXT, `call_time` TEXT, `is_read` INTEGER, `call_count` INTEGER, `feed_type` TEXT, `created_at` TEXT, `duration` TEXT)");
        // db_id is the auto-increment key, and id is an ordinary nullable column. Duplicate id
        // values are therefore allowed in family_feeds. The same split appears in features_reborn,
        // schedule_screen_reborn, places_controls_list and daily_app_limit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_feeds` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `child_id` INTEGER, `created_at` TEXT, `data` TEXT, `id` INTEGER, `type` TEXT, `requested_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_apps_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `installedapp_id` INTEGER, `app_name` TEXT, `app_package_name` TEXT, `size` TEXT, `is_blacklisted` INTEGER, `app_category` TEXT, `child_id` INTEGER, `super_user_id` INTEGER, `in_daily_limit` INTEGER, `app_limit` INTEGER, `app_icon` TEXT, `uninstalled` INTEGER, `monday` INTEGER, `monday_remaining_limit` INTEGER, `tuesday` INTEGER, `tuesday_remaining_limit` INTEGER, `wednesday` INTEGER, `wednesday_remaining_limit` INTEGER, `thursday` INTEGER, `thursday_remaining_limit` INTEGER, `friday` INTEGER, `friday_remaining_limit` INTEGER, `saturday` INTEGER, `saturday_remaining_limit` INTEGER, `sunday` INTEGER, `sunday_remaining_limit` INTEGER, `date_created` INTEGER, `date_modified` INTEGER, `deleted` INTEGER, `category_count` INTEGER, `apps_time` TEXT, `created_at` TEXT, `updated_at` TEXT, `is_selected` INTEGER, `is_monitor` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `support_messages_reborn` (`id` INTEGER, `name` TEXT, `email` TEXT, `message` TEXT, `from_id` INTEGER, `conversation_id` INTEGER, `to_id` TEXT, `to_type` TEXT, `photo_url` TEXT, `from_me` INTEGER, `show_profile` INTEGER, `created_at` TEXT, `is_reply` INTEGER, `reply_message` TEXT, `reply_name` TEXT, `read_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `features_reborn` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `identifier` TEXT, `params` TEXT, `status` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `social_monitoring_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `app_package` TEXT, `date` TEXT, `content_type` TEXT, `contact_name` TEXT, `body` TEXT, `mark_as_read` INTEGER, `unread_count` INTEGER, `url` TEXT, `from_me` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `controls_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `super_user_id` INTEGER, `feature_id` INTEGER, `identifier` TEXT, `state` INTEGER, `value` TEXT, `type` INTEGER, `created_at` TEXT, `updated_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accessibility_sms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `app_package` TEXT, `app_name` TEXT, `date` TEXT, `content_type` TEXT, `contact_name` TEXT, `body` TEXT, `url` TEXT, `mark_as_read` INTEGER, `unread_count` INTEGER, `created_at` TEXT, `from_me` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `co_parents_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER, `name` TEXT, `birthday` TEXT, `gender` TEXT, `relationship` TEXT, `email` TEXT, `phone` TEXT, `profile_img_src` TEXT, `cover_img_src` TEXT, `color` TEXT, `active` TEXT, `deleted` TEXT, `type` TEXT, `super_user_id` TEXT, `language` TEXT, `email_complaints` TEXT, `email_bounce` TEXT, `email_verified_at` TEXT, `created_at` TEXT, `co_status` TEXT, `updated_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotions_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `agent` TEXT, `auto_serve` INTEGER, `billing_status` TEXT, `data` TEXT, `end_date` TEXT, `event` TEXT, `frequency_time` INTEGER, `language_id` INTEGER, `language_code` TEXT, `name` TEXT, `notification_type` TEXT, `start_date` TEXT, `status` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `billing_plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `plan_id` INTEGER, `identifier` TEXT, `for_android` INTEGER, `for_ios` INTEGER, `android_released` INTEGER, `ios_released` INTEGER, `status` INTEGER, `value` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_blocker_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `super_user_id` INTEGER, `webUrl` TEXT, `type` TEXT, `is_blocked` INTEGER, `is_selected` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `time_bank_reborn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `time_bank` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_screen_reborn` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `child_id` INTEGER, `name` TEXT, `function` TEXT, `type` TEXT, `start_time` TEXT, `end_time` TEXT, `on_monday` INTEGER, `on_tuesday` INTEGER, `on_wednesday` INTEGER, `on_thursday` INTEGER, `on_friday` INTEGER, `on_saturday` INTEGER, `on_sunday` INTEGER, `status` INTEGER, `is_predefined` INTEGER, `created_at` TEXT, `mdm_payload` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `places_controls_list` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `child_id` INTEGER, `name` TEXT, `function` TEXT, `type` TEXT, `latitude` TEXT, `longitude` TEXT, `radius` INTEGER, `address` TEXT, `status` INTEGER, `checkin_alert` INTEGER, `visits` INTEGER, `predefined` INTEGER, `icon` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_app_limit` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `duration` INTEGER, `remaining_limit` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `accuracy` TEXT, `address` TEXT, `child_id` INTEGER, `distance` TEXT, `latitude` TEXT, `longitude` TEXT, `speed` TEXT, `time` TEXT, `type` TEXT, `created_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ios_app_blocker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `mdm_payload` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ios_content_filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `mdm_payload` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `devices_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `child_id` INTEGER, `name` TEXT, `email` TEXT, `gender` TEXT, `device` TEXT, `child_package` TEXT, `package_id` INTEGER, `phone` TEXT, `plan_id` INTEGER, `relationship` TEXT, `super_user_id` INTEGER, `time_zone` TEXT, `activation_date` TEXT, `active` INTEGER, `age` INTEGER, `agent` TEXT, `app_build` TEXT, `app_version` TEXT, `avatar_id` INTEGER, `battery_remaining` TEXT, `birthday` TEXT, `child_enrolled` INTEGER, `color` TEXT, `created_at` TEXT, `deleted` INTEGER, `deleted_at` TEXT, `device_id` INTEGER, `device_imei` TEXT, `device_language` TEXT, `device_manufacturer` TEXT, `device_model` TEXT, `device_name` TEXT, `device_os` TEXT, `device_timezone` TEXT, `last_activity` TEXT, `updated_at` TEXT, `version_code` TEXT, `version_number` TEXT, `wifi_name` TEXT)");
        // room_master_table is created here but appears in none of the drop, clear or tracker
        // lists. It survives clearAllTables, and dropAllTables does not remove it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under key 42, so running creation again overwrites
        // that row instead of adding a second one. The stored string is the same one passed as the
        // first hash to the RoomOpenHelper constructor, and Room compares the two when it opens
        // the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '290392f6e1a126b6366635d69e7f9b68')");
      }

      // Room calls this on a destructive migration and then runs createAllTables, so every row in
      // these tables is lost. IF EXISTS keeps the statements from failing on a partly built file.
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
        // The callbacks are the ones registered on the builder. They are told after all tables are
        // gone, in registration order. The size is read once before the loop, and the list may be
        // null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables, and forwards the event to each
      // builder callback in order. Reopening an existing file does not reach here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before anything else, so code reached from the tracker setup or from
        // the callbacks already has a database to work with.
        mDatabase = _db;
        // The invalidation tracker is prepared on this connection before user callbacks run.
        // Writes made from those callbacks are then tracked like any others.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Empty: nothing runs before a migration step. Preparation work for a future schema change
      // would go here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for full-text tables. None of the tables here is
        // declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after migrations, among other times. For each table, it builds the expected
      // TableInfo, reads the live one with TableInfo.read, and stops at the first table that
      // differs. RoomOpenHelper turns a false result into an exception that carries the message,
      // so only the first mismatching table is reported, and the tables after it are never read.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column, the arguments are the name, the declared type, the not-null flag, the
        // position in the primary key (0 when not part of it) and the default value. For example,
        // suppose an existing file had remaining_limit without NOT NULL. The read column's flag
        // would be false against the expected true, the tables would not be equal, and the failure
        // message would name ChildDailyLimitData.
        final HashMap<String, TableInfo.Column> _columnsChildDailyLimit = new HashMap<String, TableInfo.Column>(7);
        _columnsChildDailyLimit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChildDailyLimit.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildDailyLimit.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsChildDailyLimit.put("remaining", new TableInfo.Column("remaining", "INTEGER", true, 0, null, 1));
        _columnsChildDailyLimit.put("remaining_limit", new TableInfo.Column("remaining_limit", "INTEGER", true, 0, null, 1));
        _columnsChildDailyLimit.put("auto_add", new TableInfo.Column("auto_add", "INTEGER", true, 0, null, 1));
        _columnsChildDailyLimit.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildDailyLimit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildDailyLimit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildDailyLimit = new TableInfo("child_daily_limit", _columnsChildDailyLimit, _foreignKeysChildDailyLimit, _indicesChildDailyLimit);
        final TableInfo _existingChildDailyLimit = TableInfo.read(_db, "child_daily_limit");
        // Equality covers the columns, foreign keys and indices. Column order does not matter,
        // because the columns sit in a map keyed by name.
        if (! _infoChildDailyLimit.equals(_existingChildDailyLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "child_daily_limit(aaaa.models.getChildren.children.ChildDailyLimitData).\n"
                  + " Expected:\n" + _infoChildDailyLimit + "\n"
                  + " Found:\n" + _existingChildDailyLimit);
        }
        // 24 entries, matching the 24 columns of the DDL; the HashMap capacity is only a sizing
        // hint. Every column except id is nullable, and device_id is INTEGER here, unlike
        // child_info where it is TEXT.
        final HashMap<String, TableInfo.Column> _columnsChildDeviceInfo = new HashMap<String, TableInfo.Column>(24);
        _columnsChildDeviceInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChildDeviceInfo.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_id", new TableInfo.Column("device_id", "INTEGER", false, 0, null, 1));
        _columnsChildDeviceInfo.put("signal_strength", new TableInfo.Column("signal_strength", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("battery_remaining", new TableInfo.Column("battery_remaining", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("wifi_name", new TableInfo.Column("wifi_name", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_manufacturer", new TableInfo.Column("device_manufacturer", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_os", new TableInfo.Column("device_os", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_language", new TableInfo.Column("device_language", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_timezone", new TableInfo.Column("device_timezone", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("device_imei", new TableInfo.Column("device_imei", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("app_build", new TableInfo.Column("app_build", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("date_created", new TableInfo.Column("date_created", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("date_modified", new TableInfo.Column("date_modified", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsChildDeviceInfo.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsChildDeviceInfo.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildDeviceInfo = new TableInfo("child_device_info", _columnsChildDeviceInfo, _foreignKeysChildDeviceInfo, _indicesChildDeviceInfo);
        final TableInfo _existingChildDeviceInfo = TableInfo.read(_db, "child_device_info");
        if (! _infoChildDeviceInfo.equals(_existingChildDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "child_device_info(aaaa.models.getChildren.children.ChildDeviceInfoData).\n"
                  + " Expected:\n" + _infoChildDeviceInfo + "\n"
                  + " Found:\n" + _existingChildDeviceInfo);
        }
        // 39 entries, one per column of the child_info DDL. Every column except id is nullable.
        // device_id is expected as TEXT, so changing it to INTEGER to match child_device_info
        // would need a migration.
        final HashMap<String, TableInfo.Column> _columnsChildInfo = new HashMap<String, TableInfo.Column>(39);
        _columnsChildInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChildInfo.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("plateform_id", new TableInfo.Column("plateform_id", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("package_id", new TableInfo.Column("package_id", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("remaining_days", new TableInfo.Column("remaining_days", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("cover_img_src", new TableInfo.Column("cover_img_src", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("profile_img_src", new TableInfo.Column("profile_img_src", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("phonelock_status", new TableInfo.Column("phonelock_status", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("super_user_id", new TableInfo.Column("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("activation_code", new TableInfo.Column("activation_code", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("child_mdm_hash", new TableInfo.Column("child_mdm_hash", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("push_token", new TableInfo.Column("push_token", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("is_production_build", new TableInfo.Column("is_production_build", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("time_zone", new TableInfo.Column("time_zone", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("child_enrolled", new TableInfo.Column("child_enrolled", "INTEGER", false, 0, null, 1));
        _columnsChildInfo.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("battery_remaining", new TableInfo.Column("battery_remaining", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("wifi_name", new TableInfo.Column("wifi_name", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("device_os", new TableInfo.Column("device_os", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("device_language", new TableInfo.Column("device_language", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("device_timezone", new TableInfo.Column("device_timezone", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("app_build", new TableInfo.Column("app_build", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsChildInfo.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildInfo = new TableInfo("child_info", _columnsChildInfo, _foreignKeysChildInfo, _indicesChildInfo);
        final TableInfo _existingChildInfo = TableInfo.read(_db, "child_info");
        if (! _infoChildInfo.equals(_existingChildInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "child_info(aaaa.models.getChildren.children.ChildInfoData).\n"
                  + " Expected:\n" + _infoChildInfo + "\n"
                  + " Found:\n" + _existingChildInfo);
        }
        // Five columns: id, child_id, name, status and value. child_preferences below has the
        // identical shape but is checked separately, and its failure message names a different
        // entity class.
        final HashMap<String, TableInfo.Column> _columnsChildNotifications = new HashMap<String, TableInfo.Column>(5);
        _columnsChildNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChildNotifications.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildNotifications.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChildNotifications.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsChildNotifications.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildNotifications = new TableInfo("child_notifications", _columnsChildNotifications, _foreignKeysChildNotifications, _indicesChildNotifications);
        final TableInfo _existingChildNotifications = TableInfo.read(_db, "child_notifications");
        if (! _infoChildNotifications.equals(_existingChildNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "child_notifications(aaaa.models.getChildren.children.ChildNotificationsData).\n"
                  + " Expected:\n" + _infoChildNotifications + "\n"
                  + " Found:\n" + _existingChildNotifications);
        }
        // 15 entries. count_limit and time_limit are TEXT, while the is_count_based and
        // is_time_based flags next to them are INTEGER, so both pairs must keep those types.
        final HashMap<String, TableInfo.Column> _columnsChildPackageFeatures = new HashMap<String, TableInfo.Column>(15);
        _columnsChildPackageFeatures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChildPackageFeatures.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("package_feature_id", new TableInfo.Column("package_feature_id", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("package_id", new TableInfo.Column("package_id", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("feature_id", new TableInfo.Column("feature_id", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("feature_name", new TableInfo.Column("feature_name", "TEXT", false, 0, null, 1));
        _columnsChildPackageFeatures.put("plateform_id", new TableInfo.Column("plateform_id", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("is_applied", new TableInfo.Column("is_applied", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("is_count_based", new TableInfo.Column("is_count_based", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("count_limit", new TableInfo.Column("count_limit", "TEXT", false, 0, null, 1));
        _columnsChildPackageFeatures.put("is_time_based", new TableInfo.Column("is_time_based", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("time_limit", new TableInfo.Column("time_limit", "TEXT", false, 0, null, 1));
        _columnsChildPackageFeatures.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, 1));
        _columnsChildPackageFeatures.put("date_created", new TableInfo.Column("date_created", "TEXT", false, 0, null, 1));
        _columnsChildPackageFeatures.put("date_modified", new TableInfo.Column("date_modified", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildPackageFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildPackageFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildPackageFeatures = new TableInfo("child_package_features", _columnsChildPackageFeatures, _foreignKeysChildPackageFeatures, _indicesChildPackageFeatures);
        final TableInfo _existingChildPackageFeatures = TableInfo.read(_db, "child_package_features");
        if (! _infoChildPackageFeatures.equals(_existingChildPackageFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "child_package_features(aaaa.models.getChildren.children.ChildPackageFeaturesData).\n"
                  + " Expected:\n" + _infoChildPackageFeatures + "\n"
                  + " Found:\n" + _existingChildPackageFeatures);
        }
        // Same five-column shape as child_notifications. The expected column type and flags for
        // each name have to match the child_preferences DDL, not the other table.
        final HashMap<String, TableInfo.Column> _columnsChildPreferences = new HashMap<String, TableInfo.Column>(5);
        _columnsChildPreferences.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChildPreferences.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildPreferences.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChildPreferences.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsChildPreferences.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildPreferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildPreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildPreferences = new TableInfo("child_preferences", _columnsChildPreferences, _foreignKeysChildPreferences, _indicesChildPreferences);
        final TableInfo _existingChildPreferences = TableInfo.read(_db, "child_preferences");
        if (! _infoChildPreferences.equals(_existingChildPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "child_preferences(aaaa.models.getChildren.children.ChildPreferencesData).\n"
                  + " Expected:\n" + _infoChildPreferences + "\n"
                  + " Found:\n" + _existingChildPreferences);
        }
        // 33 entries. The keys limit and packageName must keep their exact spelling. platform_id
        // is TEXT here, while plateform_id elsewhere is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLaunchNotifications = new HashMap<String, TableInfo.Column>(33);
        _columnsLaunchNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLaunchNotifications.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("feed_data", new TableInfo.Column("feed_data", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("feed_snippet", new TableInfo.Column("feed_snippet", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("title_color", new TableInfo.Column("title_color", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("feed_snippet_color", new TableInfo.Column("feed_snippet_color", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("card_color", new TableInfo.Column("card_color", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("read_more_color", new TableInfo.Column("read_more_color", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("time_color", new TableInfo.Column("time_color", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("action_text", new TableInfo.Column("action_text", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("customer_criteria", new TableInfo.Column("customer_criteria", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("billing_status", new TableInfo.Column("billing_status", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("platform_id", new TableInfo.Column("platform_id", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("notification_type", new TableInfo.Column("notification_type", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("trigger_point", new TableInfo.Column("trigger_point", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("auto_serve", new TableInfo.Column("auto_serve", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, null, 1));
        _columnsLaunchNotifications.put("in_app_sub_id", new TableInfo.Column("in_app_sub_id", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("fs_sub_url", new TableInfo.Column("fs_sub_url", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("paddle_sub_url", new TableInfo.Column("paddle_sub_url", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("dashboard_sub_url", new TableInfo.Column("dashboard_sub_url", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("web_cta", new TableInfo.Column("web_cta", "TEXT", false, 0, null, 1));
        _columnsLaunchNotifications.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLaunchNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLaunchNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLaunchNotifications = new TableInfo("launch_notifications", _columnsLaunchNotifications, _foreignKeysLaunchNotifications, _indicesLaunchNotifications);
        final TableInfo _existingLaunchNotifications = TableInfo.read(_db, "launch_notifications");
        if (! _infoLaunchNotifications.equals(_existingLaunchNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "launch_notifications(aaaa.models.notifications.NotificationData).\n"
                  + " Expected:\n" + _infoLaunchNotifications + "\n"
                  + " Found:\n" + _existingLaunchNotifications);
        }
        // Only child_id is nullable; the other five columns, key included, are not-null. This
        // matches the NOT NULL clauses in the DDL, so inserts must supply a name and a
        // description.
        final HashMap<String, TableInfo.Column> _columnsInternetFilters = new HashMap<String, TableInfo.Column>(6);
        _columnsInternetFilters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsInternetFilters.put("filter_id", new TableInfo.Column("filter_id", "INTEGER", true, 0, null, 1));
        _columnsInternetFilters.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsInternetFilters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsInternetFilters.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsInternetFilters.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInternetFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInternetFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInternetFilters = new TableInfo("internet_filters", _columnsInternetFilters, _foreignKeysInternetFilters, _indicesInternetFilters);
        final TableInfo _existingInternetFilters = TableInfo.read(_db, "internet_filters");
        if (! _infoInternetFilters.equals(_existingInternetFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "internet_filters(aaaa.models.cyveNex.CyveNexData).\n"
                  + " Expected:\n" + _infoInternetFilters + "\n"
                  + " Found:\n" + _existingInternetFilters);
        }
        // Three columns. internet_filter_status is not-null and id is the not-null key, leaving
        // child_id as the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsInternetFiltersStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsInternetFiltersStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsInternetFiltersStatus.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsInternetFiltersStatus.put("internet_filter_status", new TableInfo.Column("internet_filter_status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInternetFiltersStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInternetFiltersStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInternetFiltersStatus = new TableInfo("internet_filters_status", _columnsInternetFiltersStatus, _foreignKeysInternetFiltersStatus, _indicesInternetFiltersStatus);
        final TableInfo _existingInternetFiltersStatus = TableInfo.read(_db, "internet_filters_status");
        if (! _infoInternetFiltersStatus.equals(_existingInternetFiltersStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "internet_filters_status(aaaa.models.cyveNex.CyveNexStatusData).\n"
                  + " Expected:\n" + _infoInternetFiltersStatus + "\n"
                  + " Found:\n" + _existingInternetFiltersStatus);
        }
        // Two columns. One of them has the same name as the table, release_notes; the map key
        // refers to the column.
        final HashMap<String, TableInfo.Column> _columnsReleaseNotes = new HashMap<String, TableInfo.Column>(2);
        _columnsReleaseNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReleaseNotes.put("release_notes", new TableInfo.Column("release_notes", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReleaseNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReleaseNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReleaseNotes = new TableInfo("release_notes", _columnsReleaseNotes, _foreignKeysReleaseNotes, _indicesReleaseNotes);
        final TableInfo _existingReleaseNotes = TableInfo.read(_db, "release_notes");
        if (! _infoReleaseNotes.equals(_existingReleaseNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "release_notes(aaaa.models.ReleaseNotes.VersionInfo).\n"
                  + " Expected:\n" + _infoReleaseNotes + "\n"
                  + " Found:\n" + _existingReleaseNotes);
        }
        // Here the key's not-null flag is false, unlike the tables above, because the DDL omits
        // NOT NULL on id. config_value is INTEGER here, whereas app_config_v_one stores
        // config_value as TEXT.
        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsAppConfig.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAppConfig.put("config_name", new TableInfo.Column("config_name", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("config_value", new TableInfo.Column("config_value", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("key_value", new TableInfo.Column("key_value", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("plateform_id", new TableInfo.Column("plateform_id", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("plateform", new TableInfo.Column("plateform", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, 1));
        _columnsAppConfig.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsAppConfig.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfig = new TableInfo("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        final TableInfo _existingAppConfig = TableInfo.read(_db, "app_config");
        if (! _infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "app_config(aaaa.newApis.newModels.AppConfig).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        // Twelve columns, keyed by browsinghistory_id. youtube_history and tiktoke_history use the
        // same names, types and flags, so a change here usually has twin changes in their DDL and
        // maps.
        final HashMap<String, TableInfo.Column> _columnsWebHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsWebHistory.put("browsinghistory_id", new TableInfo.Column("browsinghistory_id", "INTEGER", false, 1, null, 1));
        _columnsWebHistory.put("super_user_id", new TableInfo.Column("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsWebHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("time_visit", new TableInfo.Column("time_visit", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("number_visits", new TableInfo.Column("number_visits", "INTEGER", false, 0, null, 1));
        _columnsWebHistory.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsWebHistory.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsWebHistory.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsWebHistory.put("feed_type", new TableInfo.Column("feed_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebHistory = new TableInfo("web_history", _columnsWebHistory, _foreignKeysWebHistory, _indicesWebHistory);
        final TableInfo _existingWebHistory = TableInfo.read(_db, "web_history");
        if (! _infoWebHistory.equals(_existingWebHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "web_history(aaaa.newApis.newModels.WebHistory).\n"
                  + " Expected:\n" + _infoWebHistory + "\n"
                  + " Found:\n" + _existingWebHistory);
        }
        // Eight columns. config_value is TEXT, and the key column is id with a not-null flag of
        // false.
        final HashMap<String, TableInfo.Column> _columnsAppConfigVOne = new HashMap<String, TableInfo.Column>(8);
        _columnsAppConfigVOne.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAppConfigVOne.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsAppConfigVOne.put("config_key", new TableInfo.Column("config_key", "TEXT", false, 0, null, 1));
        _columnsAppConfigVOne.put("config_value", new TableInfo.Column("config_value", "TEXT", false, 0, null, 1));
        _columnsAppConfigVOne.put("agent", new TableInfo.Column("agent", "TEXT", false, 0, null, 1));
        _columnsAppConfigVOne.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, 1));
        _columnsAppConfigVOne.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsAppConfigVOne.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigVOne = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfigVOne = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfigVOne = new TableInfo("app_config_v_one", _columnsAppConfigVOne, _foreignKeysAppConfigVOne, _indicesAppConfigVOne);
        final TableInfo _existingAppConfigVOne = TableInfo.read(_db, "app_config_v_one");
        if (! _infoAppConfigVOne.equals(_existingAppConfigVOne)) {
          return new RoomOpenHelper.ValidationResult(false, "app_config_v_one(aaaa.newApis.newModels.AppConfigVOne).\n"
                  + " Expected:\n" + _infoAppConfigVOne + "\n"
                  + " Found:\n" + _existingAppConfigVOne);
        }
        // Same twelve columns as web_history. It is validated on its own, so a schema change to
        // one of the three history tables does not make the others fail.
        final HashMap<String, TableInfo.Column> _columnsYoutubeHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsYoutubeHistory.put("browsinghistory_id", new TableInfo.Column("browsinghistory_id", "INTEGER", false, 1, null, 1));
        _columnsYoutubeHistory.put("super_user_id", new TableInfo.Column("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsYoutubeHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("time_visit", new TableInfo.Column("time_visit", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("number_visits", new TableInfo.Column("number_visits", "INTEGER", false, 0, null, 1));
        _columnsYoutubeHistory.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsYoutubeHistory.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsYoutubeHistory.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsYoutubeHistory.put("feed_type", new TableInfo.Column("feed_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYoutubeHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYoutubeHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYoutubeHistory = new TableInfo("youtube_history", _columnsYoutubeHistory, _foreignKeysYoutubeHistory, _indicesYoutubeHistory);
        final TableInfo _existingYoutubeHistory = TableInfo.read(_db, "youtube_history");
        if (! _infoYoutubeHistory.equals(_existingYoutubeHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "youtube_history(aaaa.newApis.newModels.YoutubeHistory).\n"
                  + " Expected:\n" + _infoYoutubeHistory + "\n"
                  + " Found:\n" + _existingYoutubeHistory);
        }
        // Third copy of the history layout, checked under the table name tiktoke_history exactly
        // as spelled in the DDL.
        final HashMap<String, TableInfo.Column> _columnsTiktokeHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsTiktokeHistory.put("browsinghistory_id", new TableInfo.Column("browsinghistory_id", "INTEGER", false, 1, null, 1));
        _columnsTiktokeHistory.put("super_user_id", new TableInfo.Column("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsTiktokeHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("time_visit", new TableInfo.Column("time_visit", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("number_visits", new TableInfo.Column("number_visits", "INTEGER", false, 0, null, 1));
        _columnsTiktokeHistory.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsTiktokeHistory.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsTiktokeHistory.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsTiktokeHistory.put("feed_type", new TableInfo.Column("feed_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTiktokeHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTiktokeHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTiktokeHistory = new TableInfo("tiktoke_history", _columnsTiktokeHistory, _foreignKeysTiktokeHistory, _indicesTiktokeHistory);
        final TableInfo _existingTiktokeHistory = TableInfo.read(_db, "tiktoke_history");
        if (! _infoTiktokeHistory.equals(_existingTiktokeHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "tiktoke_history(aaaa.newApis.newModels.TiktokeHistory).\n"
                  + " Expected:\n" + _infoTiktokeHistory + "\n"
                  + " Found:\n" + _existingTiktokeHistory);
        }
        // Eight columns. startDate and endDate are camelCase keys, while the rest of the columns
        // use underscores; each key has to match the DDL spelling.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionList = new HashMap<String, TableInfo.Column>(8);
        _columnsSubscriptionList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSubscriptionList.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("plan", new TableInfo.Column("plan", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("psp", new TableInfo.Column("psp", "TEXT", false, 0, null, 1));
        _columnsSubscriptionList.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionList = new TableInfo("subscription_list", _columnsSubscriptionList, _foreignKeysSubscriptionList, _indicesSubscriptionList);
        final TableInfo _existingSubscriptionList = TableInfo.read(_db, "subscription_list");
        if (! _infoSubscriptionList.equals(_existingSubscriptionList)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_list(aaaa.newApis.newModels.Subscription).\n"
                  + " Expected:\n" + _infoSubscriptionList + "\n"
                  + " Found:\n" + _existingSubscriptionList);
        }
        // Seven columns. unfinished_purchases below has these same seven plus title and
        // description.
        final HashMap<String, TableInfo.Column> _columnsSelectPurchases = new HashMap<String, TableInfo.Column>(7);
        _columnsSelectPurchases.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSelectPurchases.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSelectPurchases.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsSelectPurchases.put("plan", new TableInfo.Column("plan", "TEXT", false, 0, null, 1));
        _columnsSelectPurchases.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, 1));
        _columnsSelectPurchases.put("external", new TableInfo.Column("external", "INTEGER", false, 0, null, 1));
        _columnsSelectPurchases.put("sub_url", new TableInfo.Column("sub_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectPurchases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectPurchases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectPurchases = new TableInfo("select_purchases", _columnsSelectPurchases, _foreignKeysSelectPurchases, _indicesSelectPurchases);
        final TableInfo _existingSelectPurchases = TableInfo.read(_db, "select_purchases");
        if (! _infoSelectPurchases.equals(_existingSelectPurchases)) {
          return new RoomOpenHelper.ValidationResult(false, "select_purchases(aaaa.newApis.newModels.SelectedPurchases).\n"
                  + " Expected:\n" + _infoSelectPurchases + "\n"
                  + " Found:\n" + _existingSelectPurchases);
        }
        // Nine columns, the select_purchases set plus title and description. Both tables key on a
        // nullable-flagged id.
        final HashMap<String, TableInfo.Column> _columnsUnfinishedPurchases = new HashMap<String, TableInfo.Column>(9);
        _columnsUnfinishedPurchases.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUnfinishedPurchases.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("plan", new TableInfo.Column("plan", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("external", new TableInfo.Column("external", "INTEGER", false, 0, null, 1));
        _columnsUnfinishedPurchases.put("sub_url", new TableInfo.Column("sub_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnfinishedPurchases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnfinishedPurchases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnfinishedPurchases = new TableInfo("unfinished_purchases", _columnsUnfinishedPurchases, _foreignKeysUnfinishedPurchases, _indicesUnfinishedPurchases);
        final TableInfo _existingUnfinishedPurchases = TableInfo.read(_db, "unfinished_purchases");
        if (! _infoUnfinishedPurchases.equals(_existingUnfinishedPurchases)) {
          return new RoomOpenHelper.ValidationResult(false, "unfinished_purchases(aaaa.newApis.newModels.UnfinishSelectedPurchase).\n"
                  + " Expected:\n" + _infoUnfinishedPurchases + "\n"
                  + " Found:\n" + _existingUnfinishedPurchases);
        }
        // Four entries. The entity class for this table lives in the zentaTix package rather
        // than with most of the others.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(4);
        // id carries key position 1 and a not-null flag of false. TableInfo.read must report the
        // same for the separate PRIMARY KEY(`id`) clause used in the DDL.
        _columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsConversation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsConversation.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsConversation.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        // A mismatch here ends the pass before support_messages and every later table is read.
        if (! _infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation(zentaTix.models.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // Eight columns, including conversation_id and from_me as INTEGER. The key uses the same
        // separate PRIMARY KEY clause form as conversation.
        final HashMap<String, TableInfo.Column> _columnsSupportMessages = new HashMap<String, TableInfo.Column>(8);
        _columnsSupportMessages.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSupportMessages.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSupportMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsSupportMessages.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", false, 0, null, 1));
        _columnsSupportMessages.put("from_me", new TableInfo.Column("from_me", "INTEGER", false, 0, null, 1));
        _columnsSupportMessages.put("delivered", new TableInfo.Column("delivered", "INTEGER", false, 0, null, 1));
        _columnsSupportMessages.put("read_at", new TableInfo.Column("read_at", "TEXT", false, 0, null, 1));
        _columnsSupportMessages.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportMessages = new TableInfo("support_messages", _columnsSupportMessages, _foreignKeysSupportMessages, _indicesSupportMessages);
        final TableInfo _existingSupportMessages = TableInfo.read(_db, "support_messages");
        if (! _infoSupportMessages.equals(_existingSupportMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "support_messages(zentaTix.models.Messages).\n"
                  + " Expected:\n" + _infoSupportMessages + "\n"
                  + " Found:\n" + _existingSupportMessages);
        }
        // Eight columns. One column, app_usage, shares the table's name. The failure message names
        // seldaLin.models.AppUsagesReborn as the entity.
        final HashMap<String, TableInfo.Column> _columnsAppUsage = new HashMap<String, TableInfo.Column>(8);
        _columnsAppUsage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAppUsage.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsAppUsage.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        _columnsAppUsage.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        _columnsAppUsage.put("app_usage", new TableInfo.Column("app_usage", "INTEGER", false, 0, null, 1));
        _columnsAppUsage.put("app_category", new TableInfo.Column("app_category", "TEXT", false, 0, null, 1));
        _columnsAppUsage.put("date_usage", new TableInfo.Column("date_usage", "TEXT", false, 0, null, 1));
        _columnsAppUsage.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUsage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUsage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppUsage = new TableInfo("app_usage", _columnsAppUsage, _foreignKeysAppUsage, _indicesAppUsage);
        final TableInfo _existingAppUsage = TableInfo.read(_db, "app_usage");
        if (! _infoAppUsage.equals(_existingAppUsage)) {
          return new RoomOpenHelper.ValidationResult(false, "app_usage(seldaLin.models.AppUsagesReborn).\n"
                  + " Expected:\n" + _infoAppUsage + "\n"
                  + " Found:\n" + _existingAppUsage);
        }
        // The variables are named after GarlaRix, but the table checked is sms_reports.
        // thread_pined keeps that spelling in both the DDL and this map.
        final HashMap<String, TableInfo.Column> _columnsGarlaRix = new HashMap<String, TableInfo.Column>(12);
        _columnsGarlaRix.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsGarlaRix.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsGarlaRix.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", false, 0, null, 1));
        _columnsGarlaRix.put("sms_id", new TableInfo.Column("sms_id", "INTEGER", false, 0, null, 1));
        _columnsGarlaRix.put("mark_as_read", new TableInfo.Column("mark_as_read", "INTEGER", false, 0, null, 1));
        _columnsGarlaRix.put("thread_pined", new TableInfo.Column("thread_pined", "INTEGER", false, 0, null, 1));
        _columnsGarlaRix.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, 1));
        _columnsGarlaRix.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsGarlaRix.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsGarlaRix.put("feed_type", new TableInfo.Column("feed_type", "TEXT", false, 0, null, 1));
        _columnsGarlaRix.put("sms_time", new TableInfo.Column("sms_time", "TEXT", false, 0, null, 1));
        _columnsGarlaRix.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarlaRix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarlaRix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarlaRix = new TableInfo("sms_reports", _columnsGarlaRix, _foreignKeysGarlaRix, _indicesGarlaRix);
        final TableInfo _existingGarlaRix = TableInfo.read(_db, "sms_reports");
        if (! _infoGarlaRix.equals(_existingGarlaRix)) {
          return new RoomOpenHelper.ValidationResult(false, "sms_reports(seldaLin.models.SmsRebornReports).\n"
                  + " Expected:\n" + _infoGarlaRix + "\n"
                  + " Found:\n" + _existingGarlaRix);
        }
        // Ten columns, including is_watched as INTEGER and contact_time as TEXT.
        final HashMap<String, TableInfo.Column> _columnsContactsReports = new HashMap<String, TableInfo.Column>(10);
        _columnsContactsReports.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsContactsReports.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsContactsReports.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", false, 0, null, 1));
        _columnsContactsReports.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContactsReports.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsContactsReports.put("phone_mobile", new TableInfo.Column("phone_mobile", "TEXT", false, 0, null, 1));
        _columnsContactsReports.put("is_watched", new TableInfo.Column("is_watched", "INTEGER", false, 0, null, 1));
        _columnsContactsReports.put("feed_type", new TableInfo.Column("feed_type", "TEXT", false, 0, null, 1));
        _columnsContactsReports.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsContactsReports.put("contact_time", new TableInfo.Column("contact_time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactsReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactsReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactsReports = new TableInfo("contacts_reports", _columnsContactsReports, _foreignKeysContactsReports, _indicesContactsReports);
        final TableInfo _existingContactsReports = TableInfo.read(_db, "contacts_reports");
        if (! _infoContactsReports.equals(_existingContactsReports)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts_reports(seldaLin.models.ContactsRebornReportsModel).\n"
                  + " Expected:\n" + _infoContactsReports + "\n"
                  + " Found:\n" + _existingContactsReports);
        }
        // Twelve columns. duration is TEXT here, while child_daily_limit stores duration as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCallsReports = new HashMap<String, TableInfo.Column>(12);
        _columnsCallsReports.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCallsReports.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsCallsReports.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", false, 0, null, 1));
        _columnsCallsReports.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("call_time", new TableInfo.Column("call_time", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, 1));
        _columnsCallsReports.put("call_count", new TableInfo.Column("call_count", "INTEGER", false, 0, null, 1));
        _columnsCallsReports.put("feed_type", new TableInfo.Column("feed_type", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsCallsReports.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallsReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallsReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallsReports = new TableInfo("calls_reports", _columnsCallsReports, _foreignKeysCallsReports, _indicesCallsReports);
        final TableInfo _existingCallsReports = TableInfo.read(_db, "calls_reports");
        if (! _infoCallsReports.equals(_existingCallsReports)) {
          return new RoomOpenHelper.ValidationResult(false, "calls_reports(seldaLin.models.CallsHistoryRebornReportsModel).\n"
                  + " Expected:\n" + _infoCallsReports + "\n"
                  + " Found:\n" + _existingCallsReports);
        }
        // The variables are named after SeldeRo, and the table is family_feeds. db_id holds key
        // position 1, and id has position 0, so id is an ordinary nullable column.
        final HashMap<String, TableInfo.Column> _columnsSeldeRo = new HashMap<String, TableInfo.Column>(8);
        _columnsSeldeRo.put("db_id", new TableInfo.Column("db_id", "INTEGER", false, 1, null, 1));
        _columnsSeldeRo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSeldeRo.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsSeldeRo.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsSeldeRo.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsSeldeRo.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsSeldeRo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSeldeRo.put("requested_time", new TableInfo.Column("requested_time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeldeRo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeldeRo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeldeRo = new TableInfo("family_feeds", _columnsSeldeRo, _foreignKeysSeldeRo, _indicesSeldeRo);
        final TableInfo _existingSeldeRo = TableInfo.read(_db, "family_feeds");
        if (! _infoSeldeRo.equals(_existingSeldeRo)) {
          return new RoomOpenHelper.ValidationResult(false, "family_feeds(seldaLin.models.SeldeRoModel).\n"
                  + " Expected:\n" + _infoSeldeRo + "\n"
                  + " Found:\n" + _existingSeldeRo);
        }
        // 36 columns. Each weekday has a pair, for example monday and monday_remaining_limit, both
        // INTEGER. date_created and date_modified are INTEGER here, though several other tables
        // store them as TEXT.
        final HashMap<String, TableInfo.Column> _columnsChildAppsList = new HashMap<String, TableInfo.Column>(36);
        _columnsChildAppsList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsChildAppsList.put("installedapp_id", new TableInfo.Column("installedapp_id", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("app_package_name", new TableInfo.Column("app_package_name", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("is_blacklisted", new TableInfo.Column("is_blacklisted", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("app_category", new TableInfo.Column("app_category", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("super_user_id", new TableInfo.Column("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("in_daily_limit", new TableInfo.Column("in_daily_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("app_limit", new TableInfo.Column("app_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("app_icon", new TableInfo.Column("app_icon", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("uninstalled", new TableInfo.Column("uninstalled", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("monday", new TableInfo.Column("monday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("monday_remaining_limit", new TableInfo.Column("monday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("tuesday_remaining_limit", new TableInfo.Column("tuesday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("wednesday_remaining_limit", new TableInfo.Column("wednesday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("thursday", new TableInfo.Column("thursday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("thursday_remaining_limit", new TableInfo.Column("thursday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("friday", new TableInfo.Column("friday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("friday_remaining_limit", new TableInfo.Column("friday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("saturday", new TableInfo.Column("saturday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("saturday_remaining_limit", new TableInfo.Column("saturday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("sunday", new TableInfo.Column("sunday", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("sunday_remaining_limit", new TableInfo.Column("sunday_remaining_limit", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("date_created", new TableInfo.Column("date_created", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("category_count", new TableInfo.Column("category_count", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("apps_time", new TableInfo.Column("apps_time", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsChildAppsList.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", false, 0, null, 1));
        _columnsChildAppsList.put("is_monitor", new TableInfo.Column("is_monitor", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildAppsList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildAppsList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildAppsList = new TableInfo("child_apps_list", _columnsChildAppsList, _foreignKeysChildAppsList, _indicesChildAppsList);
        final TableInfo _existingChildAppsList = TableInfo.read(_db, "child_apps_list");
        if (! _infoChildAppsList.equals(_existingChildAppsList)) {
          return new RoomOpenHelper.ValidationResult(false, "child_apps_list(seldaLin.models.AppListRebornReportsModel).\n"
                  + " Expected:\n" + _infoChildAppsList + "\n"
                  + " Found:\n" + _existingChildAppsList);
        }
        // Sixteen columns. from_id is INTEGER while to_id is TEXT. The key uses the separate
        // PRIMARY KEY clause form.
        final HashMap<String, TableInfo.Column> _columnsSupportMessagesReborn = new HashMap<String, TableInfo.Column>(16);
        _columnsSupportMessagesReborn.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSupportMessagesReborn.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("from_id", new TableInfo.Column("from_id", "INTEGER", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("to_id", new TableInfo.Column("to_id", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("to_type", new TableInfo.Column("to_type", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("from_me", new TableInfo.Column("from_me", "INTEGER", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("show_profile", new TableInfo.Column("show_profile", "INTEGER", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("is_reply", new TableInfo.Column("is_reply", "INTEGER", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("reply_message", new TableInfo.Column("reply_message", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("reply_name", new TableInfo.Column("reply_name", "TEXT", false, 0, null, 1));
        _columnsSupportMessagesReborn.put("read_at", new TableInfo.Column("read_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportMessagesReborn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportMessagesReborn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportMessagesReborn = new TableInfo("support_messages_reborn", _columnsSupportMessagesReborn, _foreignKeysSupportMessagesReborn, _indicesSupportMessagesReborn);
        final TableInfo _existingSupportMessagesReborn = TableInfo.read(_db, "support_messages_reborn");
        if (! _infoSupportMessagesReborn.equals(_existingSupportMessagesReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "support_messages_reborn(zentaTix.models.supportProfileReborn.RebornMessages).\n"
                  + " Expected:\n" + _infoSupportMessagesReborn + "\n"
                  + " Found:\n" + _existingSupportMessagesReborn);
        }
        // Five columns, with db_id as the key and id as a plain nullable column, the same split as
        // family_feeds.
        final HashMap<String, TableInfo.Column> _columnsFeaturesReborn = new HashMap<String, TableInfo.Column>(5);
        _columnsFeaturesReborn.put("db_id", new TableInfo.Column("db_id", "INTEGER", false, 1, null, 1));
        _columnsFeaturesReborn.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsFeaturesReborn.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
        _columnsFeaturesReborn.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, 1));
        _columnsFeaturesReborn.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturesReborn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturesReborn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturesReborn = new TableInfo("features_reborn", _columnsFeaturesReborn, _foreignKeysFeaturesReborn, _indicesFeaturesReborn);
        final TableInfo _existingFeaturesReborn = TableInfo.read(_db, "features_reborn");
        if (! _infoFeaturesReborn.equals(_existingFeaturesReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "features_reborn(seldaLin.models.Features).\n"
                  + " Expected:\n" + _infoFeaturesReborn + "\n"
                  + " Found:\n" + _existingFeaturesReborn);
        }
        // Twelve columns, with from_me as TEXT, whereas support_messages stores from_me as
        // INTEGER. accessibility_sms below holds the same names plus app_name.
        final HashMap<String, TableInfo.Column> _columnsSocialMonitoringReborn = new HashMap<String, TableInfo.Column>(12);
        _columnsSocialMonitoringReborn.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSocialMonitoringReborn.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("app_package", new TableInfo.Column("app_package", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("mark_as_read", new TableInfo.Column("mark_as_read", "INTEGER", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("from_me", new TableInfo.Column("from_me", "TEXT", false, 0, null, 1));
        _columnsSocialMonitoringReborn.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialMonitoringReborn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialMonitoringReborn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialMonitoringReborn = new TableInfo("social_monitoring_reborn", _columnsSocialMonitoringReborn, _foreignKeysSocialMonitoringReborn, _indicesSocialMonitoringReborn);
        final TableInfo _existingSocialMonitoringReborn = TableInfo.read(_db, "social_monitoring_reborn");
        if (! _infoSocialMonitoringReborn.equals(_existingSocialMonitoringReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "social_monitoring_reborn(seldaLin.models.SocialMediaRebornReportsModel).\n"
                  + " Expected:\n" + _infoSocialMonitoringReborn + "\n"
                  + " Found:\n" + _existingSocialMonitoringReborn);
        }
        // Ten columns. type is INTEGER in this table, though the type column is TEXT in
        // sms_reports, calls_reports and several others.
        final HashMap<String, TableInfo.Column> _columnsControlsReborn = new HashMap<String, TableInfo.Column>(10);
        _columnsControlsReborn.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsControlsReborn.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsControlsReborn.put("super_user_id", new TableInfo.Column("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsControlsReborn.put("feature_id", new TableInfo.Column("feature_id", "INTEGER", false, 0, null, 1));
        _columnsControlsReborn.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
        _columnsControlsReborn.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, 1));
        _columnsControlsReborn.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsControlsReborn.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsControlsReborn.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsControlsReborn.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysControlsReborn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesControlsReborn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoControlsReborn = new TableInfo("controls_reborn", _columnsControlsReborn, _foreignKeysControlsReborn, _indicesControlsReborn);
        final TableInfo _existingControlsReborn = TableInfo.read(_db, "controls_reborn");
        if (! _infoControlsReborn.equals(_existingControlsReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "controls_reborn(seldaLin.models.ControlsListRebornModel).\n"
                  + " Expected:\n" + _infoControlsReborn + "\n"
                  + " Found:\n" + _existingControlsReborn);
        }
        // Thirteen columns, the social_monitoring_reborn set plus app_name. The DDL lists them in
        // a different order, which does not matter to the map-based comparison.
        final HashMap<String, TableInfo.Column> _columnsAccessibilitySms = new HashMap<String, TableInfo.Column>(13);
        _columnsAccessibilitySms.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAccessibilitySms.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsAccessibilitySms.put("app_package", new TableInfo.Column("app_package", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("mark_as_read", new TableInfo.Column("mark_as_read", "INTEGER", false, 0, null, 1));
        _columnsAccessibilitySms.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", false, 0, null, 1));
        _columnsAccessibilitySms.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsAccessibilitySms.put("from_me", new TableInfo.Column("from_me", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessibilitySms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessibilitySms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessibilitySms = new TableInfo("accessibility_sms", _columnsAccessibilitySms, _foreignKeysAccessibilitySms, _indicesAccessibilitySms);
        final TableInfo _existingAccessibilitySms = TableInfo.read(_db, "accessibility_sms");
        if (! _infoAccessibilitySms.equals(_existingAccessibilitySms)) {
          return new RoomOpenHelper.ValidationResult(false, "accessibility_sms(seldaLin.models.PSSMSListRebornModel).\n"
                  + " Expected:\n" + _infoAccessibilitySms + "\n"
                  + " Found:\n" + _existingAccessibilitySms);
        }
        // The variables are named after CalveRex, and the table is co_parents_reborn. active,
        // deleted and super_user_id are TEXT here, while other tables store those names as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCalveRexReborn = new HashMap<String, TableInfo.Column>(22);
        _columnsCalveRexReborn.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCalveRexReborn.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        _columnsCalveRexReborn.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("profile_img_src", new TableInfo.Column("profile_img_src", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("cover_img_src", new TableInfo.Column("cover_img_src", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("deleted", new TableInfo.Column("deleted", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("super_user_id", new TableInfo.Column("super_user_id", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("email_complaints", new TableInfo.Column("email_complaints", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("email_bounce", new TableInfo.Column("email_bounce", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("email_verified_at", new TableInfo.Column("email_verified_at", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("co_status", new TableInfo.Column("co_status", "TEXT", false, 0, null, 1));
        _columnsCalveRexReborn.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalveRexReborn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalveRexReborn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalveRexReborn = new TableInfo("co_parents_reborn", _columnsCalveRexReborn, _foreignKeysCalveRexReborn, _indicesCalveRexReborn);
        final TableInfo _existingCalveRexReborn = TableInfo.read(_db, "co_parents_reborn");
        if (! _infoCalveRexReborn.equals(_existingCalveRexReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "co_parents_reborn(seldaLin.models.CalveRexListRebornModel).\n"
                  + " Expected:\n" + _infoCalveRexReborn + "\n"
                  + " Found:\n" + _existingCalveRexReborn);
        }
        // Fourteen columns. notification_type is TEXT here, while launch_notifications stores
        // notification_type as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPromotionsReborn = new HashMap<String, TableInfo.Column>(14);
        _columnsPromotionsReborn.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPromotionsReborn.put("agent", new TableInfo.Column("agent", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("auto_serve", new TableInfo.Column("auto_serve", "INTEGER", false, 0, null, 1));
        _columnsPromotionsReborn.put("billing_status", new TableInfo.Column("billing_status", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("frequency_time", new TableInfo.Column("frequency_time", "INTEGER", false, 0, null, 1));
        _columnsPromotionsReborn.put("language_id", new TableInfo.Column("language_id", "INTEGER", false, 0, null, 1));
        _columnsPromotionsReborn.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("notification_type", new TableInfo.Column("notification_type", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, 1));
        _columnsPromotionsReborn.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotionsReborn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotionsReborn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotionsReborn = new TableInfo("promotions_reborn", _columnsPromotionsReborn, _foreignKeysPromotionsReborn, _indicesPromotionsReborn);
        final TableInfo _existingPromotionsReborn = TableInfo.read(_db, "promotions_reborn");
        if (! _infoPromotionsReborn.equals(_existingPromotionsReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "promotions_reborn(seldaLin.models.RebornPromotionModel).\n"
                  + " Expected:\n" + _infoPromotionsReborn + "\n"
                  + " Found:\n" + _existingPromotionsReborn);
        }
        // Nine columns. The failure message names an entity in the model.dashboard package rather
        // than seldaLin.models.
        final HashMap<String, TableInfo.Column> _columnsBillingPlans = new HashMap<String, TableInfo.Column>(9);
        _columnsBillingPlans.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBillingPlans.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
        _columnsBillingPlans.put("for_android", new TableInfo.Column("for_android", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("for_ios", new TableInfo.Column("for_ios", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("android_released", new TableInfo.Column("android_released", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("ios_released", new TableInfo.Column("ios_released", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsBillingPlans.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillingPlans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillingPlans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillingPlans = new TableInfo("billing_plans", _columnsBillingPlans, _foreignKeysBillingPlans, _indicesBillingPlans);
        final TableInfo _existingBillingPlans = TableInfo.read(_db, "billing_plans");
        if (! _infoBillingPlans.equals(_existingBillingPlans)) {
          return new RoomOpenHelper.ValidationResult(false, "billing_plans(model.dashboard.BillingPlans).\n"
                  + " Expected:\n" + _infoBillingPlans + "\n"
                  + " Found:\n" + _existingBillingPlans);
        }
        // The variables are named after ZenvoLio, and the table is web_blocker_reborn. webUrl is
        // the only camelCase key among its seven columns.
        final HashMap<String, TableInfo.Column> _columnsZenvoLioReborn = new HashMap<String, TableInfo.Column>(7);
        _columnsZenvoLioReborn.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsZenvoLioReborn.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsZenvoLioReborn.put("super_user_id", new TableInfo.Column("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsZenvoLioReborn.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, 1));
        _columnsZenvoLioReborn.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsZenvoLioReborn.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", false, 0, null, 1));
        _columnsZenvoLioReborn.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZenvoLioReborn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZenvoLioReborn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZenvoLioReborn = new TableInfo("web_blocker_reborn", _columnsZenvoLioReborn, _foreignKeysZenvoLioReborn, _indicesZenvoLioReborn);
        final TableInfo _existingZenvoLioReborn = TableInfo.read(_db, "web_blocker_reborn");
        if (! _infoZenvoLioReborn.equals(_existingZenvoLioReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "web_blocker_reborn(seldaLin.models.WebBlockersListReportsModel).\n"
                  + " Expected:\n" + _infoZenvoLioReborn + "\n"
                  + " Found:\n" + _existingZenvoLioReborn);
        }
        // Three columns, all nullable INTEGER; id holds key position 1.
        final HashMap<String, TableInfo.Column> _columnsTimeBankReborn = new HashMap<String, TableInfo.Column>(3);
        _columnsTimeBankReborn.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTimeBankReborn.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsTimeBankReborn.put("time_bank", new TableInfo.Column("time_bank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeBankReborn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeBankReborn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeBankReborn = new TableInfo("time_bank_reborn", _columnsTimeBankReborn, _foreignKeysTimeBankReborn, _indicesTimeBankReborn);
        final TableInfo _existingTimeBankReborn = TableInfo.read(_db, "time_bank_reborn");
        if (! _infoTimeBankReborn.equals(_existingTimeBankReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "time_bank_reborn(seldaLin.models.TimeBankRebornModel).\n"
                  + " Expected:\n" + _infoTimeBankReborn + "\n"
                  + " Found:\n" + _existingTimeBankReborn);
        }
        // Nineteen columns, keyed by db_id. on_monday through on_sunday are INTEGER flags, and
        // mdm_payload is TEXT.
        final HashMap<String, TableInfo.Column> _columnsScheduleScreenReborn = new HashMap<String, TableInfo.Column>(19);
        _columnsScheduleScreenReborn.put("db_id", new TableInfo.Column("db_id", "INTEGER", false, 1, null, 1));
        _columnsScheduleScreenReborn.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("function", new TableInfo.Column("function", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_monday", new TableInfo.Column("on_monday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_tuesday", new TableInfo.Column("on_tuesday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_wednesday", new TableInfo.Column("on_wednesday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_thursday", new TableInfo.Column("on_thursday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_friday", new TableInfo.Column("on_friday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_saturday", new TableInfo.Column("on_saturday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("on_sunday", new TableInfo.Column("on_sunday", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("is_predefined", new TableInfo.Column("is_predefined", "INTEGER", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsScheduleScreenReborn.put("mdm_payload", new TableInfo.Column("mdm_payload", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleScreenReborn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleScreenReborn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleScreenReborn = new TableInfo("schedule_screen_reborn", _columnsScheduleScreenReborn, _foreignKeysScheduleScreenReborn, _indicesScheduleScreenReborn);
        final TableInfo _existingScheduleScreenReborn = TableInfo.read(_db, "schedule_screen_reborn");
        if (! _infoScheduleScreenReborn.equals(_existingScheduleScreenReborn)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_screen_reborn(seldaLin.models.ScheduleListRebornModel).\n"
                  + " Expected:\n" + _infoScheduleScreenReborn + "\n"
                  + " Found:\n" + _existingScheduleScreenReborn);
        }
        // Sixteen columns, keyed by db_id. latitude and longitude are TEXT, while radius is
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPlacesControlsList = new HashMap<String, TableInfo.Column>(16);
        _columnsPlacesControlsList.put("db_id", new TableInfo.Column("db_id", "INTEGER", false, 1, null, 1));
        _columnsPlacesControlsList.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("function", new TableInfo.Column("function", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("radius", new TableInfo.Column("radius", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("checkin_alert", new TableInfo.Column("checkin_alert", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("visits", new TableInfo.Column("visits", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("predefined", new TableInfo.Column("predefined", "INTEGER", false, 0, null, 1));
        _columnsPlacesControlsList.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsPlacesControlsList.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlacesControlsList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlacesControlsList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlacesControlsList = new TableInfo("places_controls_list", _columnsPlacesControlsList, _foreignKeysPlacesControlsList, _indicesPlacesControlsList);
        final TableInfo _existingPlacesControlsList = TableInfo.read(_db, "places_controls_list");
        if (! _infoPlacesControlsList.equals(_existingPlacesControlsList)) {
          return new RoomOpenHelper.ValidationResult(false, "places_controls_list(seldaLin.models.places.PlacesControlModel).\n"
                  + " Expected:\n" + _infoPlacesControlsList + "\n"
                  + " Found:\n" + _existingPlacesControlsList);
        }
        // Four columns, all nullable. child_daily_limit declares its duration and remaining_limit
        // NOT NULL, but this table does not.
        final HashMap<String, TableInfo.Column> _columnsDailyAppLimit = new HashMap<String, TableInfo.Column>(4);
        _columnsDailyAppLimit.put("db_id", new TableInfo.Column("db_id", "INTEGER", false, 1, null, 1));
        _columnsDailyAppLimit.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsDailyAppLimit.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsDailyAppLimit.put("remaining_limit", new TableInfo.Column("remaining_limit", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyAppLimit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyAppLimit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyAppLimit = new TableInfo("daily_app_limit", _columnsDailyAppLimit, _foreignKeysDailyAppLimit, _indicesDailyAppLimit);
        final TableInfo _existingDailyAppLimit = TableInfo.read(_db, "daily_app_limit");
        if (! _infoDailyAppLimit.equals(_existingDailyAppLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_app_limit(seldaLin.models.dailyAppLimit.DailyLimitModel).\n"
                  + " Expected:\n" + _infoDailyAppLimit + "\n"
                  + " Found:\n" + _existingDailyAppLimit);
        }
        // Eleven columns, all TEXT except id and child_id.
        final HashMap<String, TableInfo.Column> _columnsLocationsHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsLocationsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLocationsHistory.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsLocationsHistory.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("speed", new TableInfo.Column("speed", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsLocationsHistory.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationsHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationsHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationsHistory = new TableInfo("locations_history", _columnsLocationsHistory, _foreignKeysLocationsHistory, _indicesLocationsHistory);
        final TableInfo _existingLocationsHistory = TableInfo.read(_db, "locations_history");
        if (! _infoLocationsHistory.equals(_existingLocationsHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "locations_history(seldaLin.models.locations.LocationsHistory).\n"
                  + " Expected:\n" + _infoLocationsHistory + "\n"
                  + " Found:\n" + _existingLocationsHistory);
        }
        // Three columns. ios_content_filter below has the identical layout, and each is checked
        // under its own name.
        final HashMap<String, TableInfo.Column> _columnsIosAppBlocker = new HashMap<String, TableInfo.Column>(3);
        _columnsIosAppBlocker.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsIosAppBlocker.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsIosAppBlocker.put("mdm_payload", new TableInfo.Column("mdm_payload", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIosAppBlocker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIosAppBlocker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIosAppBlocker = new TableInfo("ios_app_blocker", _columnsIosAppBlocker, _foreignKeysIosAppBlocker, _indicesIosAppBlocker);
        final TableInfo _existingIosAppBlocker = TableInfo.read(_db, "ios_app_blocker");
        if (! _infoIosAppBlocker.equals(_existingIosAppBlocker)) {
          return new RoomOpenHelper.ValidationResult(false, "ios_app_blocker(seldaLin.models.iosAppBlocker.AppBlockerIos).\n"
                  + " Expected:\n" + _infoIosAppBlocker + "\n"
                  + " Found:\n" + _existingIosAppBlocker);
        }
        // The same id, child_id and mdm_payload layout as ios_app_blocker.
        final HashMap<String, TableInfo.Column> _columnsIosContentFilter = new HashMap<String, TableInfo.Column>(3);
        _columnsIosContentFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsIosContentFilter.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsIosContentFilter.put("mdm_payload", new TableInfo.Column("mdm_payload", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIosContentFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIosContentFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIosContentFilter = new TableInfo("ios_content_filter", _columnsIosContentFilter, _foreignKeysIosContentFilter, _indicesIosContentFilter);
        final TableInfo _existingIosContentFilter = TableInfo.read(_db, "ios_content_filter");
        if (! _infoIosContentFilter.equals(_existingIosContentFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "ios_content_filter(seldaLin.models.iosContentFilter.ContentFilterIos).\n"
                  + " Expected:\n" + _infoIosContentFilter + "\n"
                  + " Found:\n" + _existingIosContentFilter);
        }
        // Forty columns, the largest map here. device_id is INTEGER, as in child_device_info and
        // unlike child_info.
        final HashMap<String, TableInfo.Column> _columnsDevicesList = new HashMap<String, TableInfo.Column>(40);
        _columnsDevicesList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDevicesList.put("child_id", new TableInfo.Column("child_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("child_package", new TableInfo.Column("child_package", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("package_id", new TableInfo.Column("package_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("super_user_id", new TableInfo.Column("super_user_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("time_zone", new TableInfo.Column("time_zone", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("activation_date", new TableInfo.Column("activation_date", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("agent", new TableInfo.Column("agent", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("app_build", new TableInfo.Column("app_build", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("avatar_id", new TableInfo.Column("avatar_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("battery_remaining", new TableInfo.Column("battery_remaining", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("child_enrolled", new TableInfo.Column("child_enrolled", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_id", new TableInfo.Column("device_id", "INTEGER", false, 0, null, 1));
        _columnsDevicesList.put("device_imei", new TableInfo.Column("device_imei", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_language", new TableInfo.Column("device_language", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_manufacturer", new TableInfo.Column("device_manufacturer", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_os", new TableInfo.Column("device_os", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("device_timezone", new TableInfo.Column("device_timezone", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("last_activity", new TableInfo.Column("last_activity", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("version_code", new TableInfo.Column("version_code", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("version_number", new TableInfo.Column("version_number", "TEXT", false, 0, null, 1));
        _columnsDevicesList.put("wifi_name", new TableInfo.Column("wifi_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevicesList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevicesList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevicesList = new TableInfo("devices_list", _columnsDevicesList, _foreignKeysDevicesList, _indicesDevicesList);
        final TableInfo _existingDevicesList = TableInfo.read(_db, "devices_list");
        if (! _infoDevicesList.equals(_existingDevicesList)) {
          return new RoomOpenHelper.ValidationResult(false, "devices_list(seldaLin.models.devicesListModels.DeviceListModel).\n"
                  + " Expected:\n" + _infoDevicesList + "\n"
                  + " Found:\n" + _existingDevicesList);
        }
        // Reached only when every table above compared equal. The null message is unused on
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "290392f6e1a126b6366635d69e7f9b68", "213ad1e16c0e96b108421c30ed334390");
    // A null configuration.name gives an in-memory database that is lost when the helper closes.
    // Otherwise the name picks the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so the helper may come from whichever
    // factory the app registered there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Returned unopened. The file is opened on the first readable or writable request, and that is
    // when the create, migrate, validate and open hooks above run.
    return _helper;
  }

  // TiktokeHistoryDao is served by TiktokeHistoryDaoImpl, built once per database object under the
  // shared monitor.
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

  // TimeBankRebornDao is served by TimeBankRebornDaoImpl, with the same lazy double-checked
  // creation.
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

  // No automatic migrations are declared, so the map of specs passed in is not read. Every version
  // step must come from migrations or a fallback set on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list. A caller that tries to
    // add to it gets an UnsupportedOperationException.
    return Arrays.asList(new Migration[0]);
  }

  // UnfinishedPurchaseDao is served by UnfinishedPurchaseDaoImpl, created lazily and cached in its
  // volatile field.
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

  // ZenvoLioRebornReportsDao is served by ZenvoLioRebornReportsDaoImpl. The converter map pairs
  // the same two names.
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

  // WebHistoryDao is served by WebHistoryDaoImpl. Repeated calls return the same object.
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

  // YoutubeHistoryDao is served by YoutubeHistoryDaoImpl, built on first request under the
  // database monitor.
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

  // No auto-migration spec classes are required, so the builder need not register any.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new, empty, mutable set on each call. Changes a caller makes do not affect later calls.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports through a static
  // getRequiredConverters. Room reads this when it initialises the database. When an
  // implementation class is swapped, both its getter and its entry here name that class, so both
  // must change together.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are interface classes, so putting the same interface twice keeps only the later list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The value comes from whichever class holds the static getRequiredConverters for the
    // interface. Here that is ChildDailyLimitDaoStub, not a class named with Impl.
    _typeConvertersMap.put(ChildDailyLimitDao.class, ChildDailyLimitDaoStub.getRequiredConverters());
    _typeConvertersMap.put(ChildDeviceInfoDao.class, ChildDeviceInfoDaoStub.getRequiredConverters());
    _typeConvertersMap.put(ChildInfoDao.class, ChildInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChildNotificationDao.class, ChildNotificationDaoStub.getRequiredConverters());
    _typeConvertersMap.put(ChildPackageFeatureDao.class, ChildPackageFeatureDaoStub.getRequiredConverters());
    _typeConvertersMap.put(ChildPreferenceDao.class, ChildPreferenceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(InternetFiltersDao.class, InternetFiltersDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(InternetFiltersStatusDao.class, InternetFiltersStatusDaoImpl.getRequiredConverters());
    // LaunchNotificationDao's list comes from LaunchNotificationDaoStub in the notificationdaoimpl
    // package.
    _typeConvertersMap.put(LaunchNotificationDao.class, LaunchNotificationDaoStub.getRequiredConverters());
    _typeConvertersMap.put(ReleaseNotesDao.class, ReleaseNotesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigVoneDao.class, AppConfigVoneDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WebHistoryDao.class, WebHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(YoutubeHistoryDao.class, YoutubeHistoryDaoImpl.getRequiredConverters());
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
    _typeConvertersMap.put(RebornSupportMessageDao.class, RoomSupportMessageDao.getRequiredConverters());
    _typeConvertersMap.put(RebornFeaturesDao.class, RebornFeaturesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SocialMediaListRebornReportsDao.class, SocialMediaReportsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ControlsListRebornReportsDao.class, ControlsListRebornDaoImpl.getRequiredConverters());
    // Same pairing as getPSSMSListRebornReportsDao: the interface key with AccessibilitySmsDao as
    // the source of converters.
    _typeConvertersMap.put(PSSMSListRebornReportsDao.class, AccessibilitySmsDao.getRequiredConverters());
    _typeConvertersMap.put(RebornPromotionDao.class, RebornPromotionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CoParentListRebornReportsDao.class, CoParentListRebornReportsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ZenvoLioRebornReportsDao.class, ZenvoLioRebornReportsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TimeBankRebornDao.class, TimeBankRebornDaoImpl.getRequiredConverters());
    // Same pairing as getAppRuleRebornDao: AppRuleRebornDao's converters come from
    // ScheduleRebornDao.
    _typeConvertersMap.put(AppRuleRebornDao.class, ScheduleRebornDao.getRequiredConverters());
    _typeConvertersMap.put(PlacesControlDao.class, PlacesControlDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DailyLimitModelDao.class, DailyLimitDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocationHistoryDao.class, LocationHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppBlockerIosDao.class, IosAppBlockerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContentFilterIosDao.class, IosContentFilterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DevicesListDao.class, DevicesListDaoImpl.getRequiredConverters());
    // A new map is built on every call, so the lists are collected again each time Room asks.
    return _typeConvertersMap;
  }
}
