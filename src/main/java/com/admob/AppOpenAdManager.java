/*
 * Shows an app open ad each time the whole app comes to the foreground, and keeps one preloaded ad
 * ready for that moment. The constructor subscribes the instance to two sources. Per-activity
 * callbacks track the activity to show on and whether the last pause came from an ad screen.
 * Process lifecycle events trigger showAdIfAvailable on start. Loading and showing share the
 * appOpenAd and loadTime fields: a load callback fills them, and a dismissal or show failure
 * clears the ad and starts the next load.
 */
package com.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Passed unchanged to every load request.
     */
    private String adUnitId;
    /**
     * Starts false, so no ad is shown until an activity has resumed once. It is set true on each
     * resume and false when an ad-like activity pauses.
     */
    private boolean enabled;

    /**
     * Activity the ad is shown over; it is updated on start and resume and cleared when any
     * activity is destroyed.
     */
    private Activity currentActivity;

    private Application application;

    /**
     * Static, so one flag is shared by every instance of this class. It is set when the ad has
     * actually appeared, not when show is requested, and cleared on dismissal.
     */
    private static boolean showing = false;

    private AppOpenAd appOpenAd = null;
    /**
     * Milliseconds since the epoch at the last successful load. It stays 0 until then, but
     * isAdAvailable also checks appOpenAd, so 0 alone never counts as fresh.
     */
    private long loadTime = 0;

    public AppOpenAdManager(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * App Open Ads CHECK AD AVAILABLE
     *
     * @return Whether an ad is available now.
     */
    public boolean isAdAvailable() {
        boolean isLoaded = (appOpenAd != null);
        // An ad counts only while younger than four hours; a stale ad still held here makes this
        // false, so fetchAd will load a replacement over it.
        return isLoaded && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded at 10,000,000 ms and checked at 20,000,000 ms gives a difference
        // of 10,000,000. That is under 4 × 3,600,000 = 14,400,000, so the ad is still fresh.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Request an ad. Used to preload the ad that will be returned later
     */
    public void fetchAd() {
        Log.d( "AppOpenManager"  ,  "fetchAd is started");
        Log.d( "AppOpenManager"  ,  "isAdAvailable()" + isAdAvailable());
        // Returning early while a fresh ad is held keeps repeated calls, such as the ones made
        // after each show attempt, from replacing it.
        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {

                Log.d("AppOpenManager", "open ad onAdLoaded");
                // Called when an ad has loaded.
                appOpenAd = ad; //ad is appOpenAd
                // Timestamp taken at load completion, which is the point the four-hour freshness
                // check measures from.
                loadTime = (new Date()).getTime();
            }

            // Called when an ad request failed.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // A failed load is only logged with no retry here; the fallback path of
                // showAdIfAvailable starts the next attempt.
                Log.d("AppOpenManager" ,  "loadAdError.getMessage: " + loadAdError.getMessage());
            }
        };
        AdRequest request = createAdRequest();

        // Loads in portrait orientation against the application context, so a load does not depend
        // on any activity being alive.
        AppOpenAd.load(application, adUnitId, request , AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public void showAdIfAvailable() {

        // The static showing flag blocks a second show while one ad is on screen. Otherwise the
        // held fresh ad is shown, and when none is available a load starts so one is ready for the
        // next foreground start.
        if (!showing && isAdAvailable()) {

            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.

                            Log.d("AppOpenManager" , "onAdDismissedFullScreenContent");

                            // Clearing the ad before fetchAd makes isAdAvailable false, so the
                            // fetch really loads instead of returning early.
                            appOpenAd = null;
                            showing = false;
                            fetchAd(); //again open ad refresh
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("AppOpenManager" , "onAdFailedToShowFullScreenContent adError:" + adError.getMessage());
                            // An ad that failed to show is spent: it is dropped and a new one
                            // fetched, as after a dismissal.
                            appOpenAd = null;
                            // showing is left unchanged here, since it only becomes true once the
                            // ad has appeared.
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("AppOpenManager" , "onAdShowedFullScreenContent");
                            showing = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The callback is attached before show so that appearance, dismissal and failure
            // events reach the handlers above.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            fetchAd();
        }
    }
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        enabled = true;
        // Resuming any activity re-enables showing, so a pause of an ad screen leaves this false
        // only until some activity resumes.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        String name = activity.getClass().getName();
        // Activity class names containing any listed substring are treated as full-screen ad
        // screens from ad libraries. Pausing one turns showing off, so returning from it does not
        // put an app open ad on top.
        if (name.contains("com.google.android.gms.ads.") || name.contains("com.unity3d.")
                || name.contains("pangle") || name.contains("ironsource") ||name.contains("applovin")
                || name.contains("tapjoy") || name.contains("vungle") || name.contains("adcolony")
                || name.contains("com.facebook.ads")
        ) {
            enabled = false;
        }
    }


    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared on the destroy of any activity, even one that is not the current one.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        /**
         * Shows whenever the app moves to a foreground state
         */
        Log.d("AppOpenManager", "onStart");
        Log.d("AppOpenManager", "showAd: " + enabled);
        // Skipped while enabled is false, which covers the time before the first resume and after
        // an ad screen paused.
        if (enabled)
            showAdIfAvailable();
    }

}
