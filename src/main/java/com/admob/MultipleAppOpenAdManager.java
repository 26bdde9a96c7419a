/*
 * Shows an app open ad when the whole app comes to the foreground, loading it from up to three ad
 * units tried in order. loadMaxAd tries the first unit; its load failure calls loadMediumAd, and
 * that failure calls loadDefaultAd, whose failure ends the chain and notifies the listener. All
 * three share one appOpenAd and loadTime, so whichever unit succeeds first fills the slot, and
 * later calls return early while it is fresh. Process start events drive showAdIfAvailable,
 * activity callbacks track the activity to show on and whether an ad screen was last paused, and
 * an optional listener hears of shows, loads and failures.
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

public class MultipleAppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final Application application;

    private Activity currentActivity;
    /**
     * One slot shared by all three units. Null means nothing is loaded yet, or the last ad was
     * dismissed or failed to show.
     */
    private AppOpenAd appOpenAd = null;

    private final String maxAdUnitId;
    private final String mediumAdUnitId;
    /**
     * The last unit tried, and the only one whose load failure is reported to the listener.
     */
    private final String defaultAdUnitId;

    /**
     * Static, so this flag is shared by all instances of this class.
     */
    private static boolean isShowingAd = false;
    /**
     * shouldShowAd starts true and is reset on each activity resume. enabled is set only at
     * construction and, when false, stops showAdIfAvailable from showing or loading anything.
     */
    private boolean shouldShowAd = true,
        enabled;
    private long loadTime = 0;

    /**
     * Optional; every call site checks it for null, so removeListener may be called at any time.
     */
    private AdStateListener listener;

    public MultipleAppOpenAdManager(Application application, boolean enabled, String maxAdUnitId, String mediumAdUnitId,
                                    String defaultAdUnitId) {
        this.application = application;
        this.enabled = enabled;
        this.maxAdUnitId = maxAdUnitId;
        this.mediumAdUnitId = mediumAdUnitId;
        this.defaultAdUnitId = defaultAdUnitId;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Same four-hour rule: 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 15,000,000 ms ago
        // counts as stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;

        long numMilliSecondsPerHour = 3600000;

        return dateDifference < numMilliSecondsPerHour * numHours;
    }

    public void loadDefaultAd() {
        Log.d( "MultipleAppOpenLog"  ,  "fetchAdDefault is started");
        Log.d( "MultipleAppOpenLog"  ,  "default isAdAvailable()" + isAdAvailable());
        // Returns early while a fresh ad is held, so re-entering the chain cannot replace a usable
        // ad.
        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback defaultCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = new Date().getTime();

                if (listener != null) {
                    // The listener hears onAdLoad from whichever of the three units succeeded,
                    // with no sign of which one.
                    listener.onAdLoad();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d( "MultipleAppOpenLog"  ,  "default loadAdError.getMessage: " + loadAdError.getMessage());

                if (listener != null) {
                    // End of the chain: only here does a load failure reach the listener, and when
                    // entered from loadMaxAd it means all three units failed.
                    listener.onAdFail();
                }
            }
        };

        AdRequest request = createAdRequest();
        // Each unit loads against the application context, so no activity needs to be alive.
        AppOpenAd.load(this.application, defaultAdUnitId, request, defaultCallback);
    }

    public void loadMaxAd() {
        Log.d( "MultipleAppOpenLog"  ,  "max isAdAvailable()" + isAdAvailable());
        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback maxCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = new Date().getTime();

                if (listener != null) {
                    listener.onAdLoad();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d( "MultipleAppOpenLog"  ,  "max loadAdError.getMessage: " + loadAdError.getMessage());
                // Falls back to the medium unit, whose own availability check still runs first.
                loadMediumAd();
            }
        };

        AdRequest request = createAdRequest();
        // Entry point of the three-step chain; the show path and the dismissal and failure
        // handlers all restart loading here.
        AppOpenAd.load(this.application, this.maxAdUnitId, request, maxCallback);
    }

    public void loadMediumAd() {
        Log.d( "MultipleAppOpenLog"  ,  "fetchAdMedium is started");
        Log.d( "MultipleAppOpenLog"  ,  "medium isAdAvailable()" + isAdAvailable());
        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback mediumCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = new Date().getTime();

                if (listener != null) {
                    listener.onAdLoad();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d( "MultipleAppOpenLog"  ,  "medium loadAdError.getMessage: " + loadAdError.getMessage());
                // Second fallback step: a medium failure moves on to the default unit.
                loadDefaultAd();
            }
        };
        AdRequest request = createAdRequest();
        AppOpenAd.load(this.application, this.mediumAdUnitId, request, mediumCallback);
    }

    public boolean isAdAvailable() {
        // Available only with a loaded ad under four hours old; a loadTime of 0 never matters
        // because appOpenAd stays null until a load succeeds.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public MultipleAppOpenAdManager setListener(AdStateListener listener) {
        this.listener = listener;
        // Returns this so the listener can be set in the same expression as construction.
        return this;
    }

    public void showAdIfAvailable() {
        // When disabled at construction, no ad is shown and, unlike the unavailable case below, no
        // load is started either.
        if (!enabled) {
            Log.d("MultipleAppOpenLog", "MultipleMyAppOpen  mEnabled:" + enabled);
            return;
        }

        if (!isShowingAd && isAdAvailable()) {
            Log.d("MultipleAppOpenLog", "Will show ad.");

            if (listener != null) {
                // onAdShow fires when showing is requested, before the SDK reports that the ad
                // actually appeared.
                listener.onAdShow();
            }

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;
                    // Clearing the ad first lets loadMaxAd really load instead of returning early.
                    isShowingAd = false;
                    loadMaxAd();

                    if (listener != null) {
                        // The listener is told onAdFail after a normal dismissal too, so onAdFail
                        // also marks the end of a shown ad, not only a failure.
                        listener.onAdFail();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // An ad that failed to show is spent: it is dropped and the chain reloaded,
                    // as after a dismissal.
                    appOpenAd = null;
                    // isShowingAd is not changed here, since it only becomes true once the ad has
                    // appeared.
                    loadMaxAd();

                    if (listener != null) {
                        listener.onAdFail();
                    }

                    Log.d("MultipleAppOpenLog", "onAdFailedToShowFullScreenContent adError:" + adError.getMessage());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("MultipleAppOpenLog", "onAdShowedFullScreenContent");
                    // While this is true, showAdIfAvailable takes its else path, and the loadMaxAd
                    // there returns early because the showing ad is still held and fresh.
                    isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d("MultipleAppOpenLog", "Can not show ad.");
            // Starts the chain so an ad is ready for the next foreground start.
            loadMaxAd();
        }
    }

    public void removeListener() {
        this.listener = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // shouldShowAd is false only when an ad screen was the last activity paused and no
        // activity has resumed since.
        if (shouldShowAd) {
            showAdIfAvailable();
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
        // Any resume clears the ad-screen block set in onActivityPaused.
        shouldShowAd = true;
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        String name = activity.getClass().getName();
        // Class names containing any listed substring are taken as full-screen ad screens from ad
        // libraries. Their pause blocks the next start-triggered show, so an app open ad does not
        // appear when returning from them.
        if (name.contains("com.google.android.gms.ads.") || name.contains("unity3d.")
                || name.contains("pangle") || name.contains("ironsource") ||name.contains("applovin")
                || name.contains("tapjoy") || name.contains("vungle") || name.contains("adcolony")
                || name.contains("mintegral") || name.contains("facebook")
        ) {
            shouldShowAd = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared on the destroy of any activity, even if another activity is current.
        currentActivity = null;
    }

    /**
     * onAdShow comes before a show, onAdLoad after any unit loads, and onAdFail when the default
     * unit fails to load, after a dismissal and after a show failure.
     */
    public interface AdStateListener {
        void onAdShow();
        void onAdLoad();
        void onAdFail();
    }
}
