package managers;

import app.helpers.Utils;
import app.helpers.PrefsUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.velralin.dashboard.MyApplication;
import io.velralin.dashboard.R;

import java.util.Calendar;
import java.util.Date;

import seldaLin.helpers.UtilsHelper;

/**
 * Loads and shows app open ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Whether an app open ad is currently being shown.
     */
    private static boolean isShowingAd = false;
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static AppOpenManager instance;
    private final MyApplication application;  // Reference to the application instance
    public Boolean adFailed;
    public Boolean adFailedState;  // Boolean flag for ad failure state
    private AppOpenAd appOpenAd = null;  // The loaded app open ad
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;  // Callback for ad loading
    /**
     * Epoch millis of the last ad dismissal. It starts at 0, so the five-second gap check always
     * passes for the first show.
     */
    private Long lastShowTime = 0L;  // The time of the last ad show
    /**
     * Epoch millis when the cached ad finished loading. It stays 0 until a load succeeds, which
     * makes isLoadedWithin false.
     */
    private long loadTime = 0;  // The time the ad was loaded
    /**
     * The activity the ad is shown over. It is set on start and resume, and cleared when that
     * activity is destroyed.
     */
    private Activity currentActivity;  // The current activity

    /**
     * Constructor that initializes the application instance and registers the lifecycle callbacks.
     * @param application The application instance
     */
    public AppOpenManager(MyApplication application) {
        // The assignment inside valueOf sets adFailed to false and boxes that same value into
        // adFailedState, so both flags start false.
        adFailedState = Boolean.valueOf(adFailed = false);  // Initialize the ad failure flags
        this.application = application;
        // Every construction registers another pair of observers. Going through getInstance keeps
        // it to one pair.
        this.application.registerActivityLifecycleCallbacks(this);  // Register for activity lifecycle events
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);  // Register for process lifecycle events
    }

    /**
     * Creates an ad request.
     * @return An AdRequest object
     */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder()
                .build();
    }

    /**
     * Returns an instance of this class.
     * @param application The application instance
     * @return The AppOpenManager instance
     */
    public static AppOpenManager getInstance(MyApplication application) {
        // Only the first call's application is used. Later calls ignore the argument and return
        // the same object.
        if (instance == null) {
            instance = new AppOpenManager(application);
        }
        return instance;
    }

    /**
     * Utility method to check if the ad was loaded less than n hours ago.
     * @param numHours The number of hours
     * @return Whether the ad was loaded within the specified number of hours
     */
    private boolean isLoadedWithin(long numHours) {
        // For example, with a load at 10:00 and now 13:30 the age is 12,600,000 ms. That is below
        // 4 × 3,600,000 = 14,400,000, so the ad counts as fresh.
        long dateInMilliseconds = new Date().getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000L;
        return (dateInMilliseconds < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Check if ads are enabled to show and app open ads are enabled
        if ((UtilsHelper.INSTANCE.isAdsEnabledToShow(application) && Utils.INSTANCE.isAppOpenAdsEnabled(application))) {
            // Check if ad is already loaded
            if (isAdAvailable()) {
                // A fresh ad is already cached, so no second request is made. At most one ad is
                // held at a time.
                return;
            }
            // Create a load callback to handle ad loading
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

                // Handle ad failing to load
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("AppOpenManager", "onAdFailedToLoad: ");
                    adFailedState = true;
                }

                // Handle ad loaded successfully
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    // The load time is stamped here so the ad expires four hours after loading,
                    // whatever happens in between.
                    loadTime = (new Date()).getTime();
                    adFailedState = false;
                }
            };

            // Load the ad
            AdRequest request = createAdRequest();
            AppOpenAd.load(application,
                    application.getString(R.string.ADMOB_OPEN_AD), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

        }

    }

    /**
     * Check if ad exists and can be shown.
     * @return Whether the ad is available
     */
    public boolean isAdAvailable() {
        // A cached ad older than four hours counts as unavailable even though it is not null.
        return appOpenAd != null && isLoadedWithin(4);
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable(OpenAdCallback callback) {
        long currentMillis = Calendar.getInstance().getTimeInMillis();
        long difference = currentMillis - lastShowTime;
        // Shows within five seconds of the last dismissal are refused. For example, a dismissal at
        // t and a call at t+3,000 ms gives 5,000 > 3,000, so onFailed is called.
        if (5 * 1000 > difference) {
            callback.onFailed();
            return;
        }
        // This is the same gate as loadAd. When ads are disabled the caller gets onFailed right
        // away, and the cached ad is not shown.
        if (!(UtilsHelper.INSTANCE.isAdsEnabledToShow(application) && Utils.INSTANCE.isAppOpenAdsEnabled(application))) {
            callback.onFailed();
            return;
        }
        // isShowingAd is static, so a showing ad blocks every caller.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The cooldown is measured from dismissal, not from when the ad
                            // appeared.
                            lastShowTime= Calendar.getInstance().getTimeInMillis();
                            // The used ad must be cleared before loadAd. Otherwise isAdAvailable
                            // would still see it and loadAd would return without requesting a new
                            // one.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                            callback.onDismiss();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent: ");
                            appOpenAd = null;
                            callback.onFailed();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            callback.onFailed();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This clears only when the current activity itself is destroyed.
        if (currentActivity == activity) {
            currentActivity=null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity=activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground,
     * unless the one-time skip flag is set, in which case the flag is cleared instead.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A stored false means show. Otherwise the flag is reset to false, so setting it skips
        // exactly one foreground show.
        if (!PrefsUtils.getBoolean2(application,"STOP_START_OPEN_AD",true)){
            // Both callbacks are empty because nothing waits on the result of a foreground show.
            showAdIfAvailable(new OpenAdCallback() {
                @Override
                public void onDismiss() {
                }

                @Override
                public void onFailed() {
                }

            });
        }else {
            PrefsUtils.putBoolean(application,"STOP_START_OPEN_AD",false);
        }

    }
}
