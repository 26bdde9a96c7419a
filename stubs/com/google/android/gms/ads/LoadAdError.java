// Stand-in for Google Mobile Ads (not served here): every load fails with this "no fill" error,
// delivered later on the main looper, as a real ad network answers asynchronously.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) { super(code, message); }

    /** Posts a "no fill" failure to the main looper. */
    public static void failLater(java.util.function.Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() ->
            onFailed.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }
}
