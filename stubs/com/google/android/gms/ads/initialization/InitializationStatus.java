// Stand-in for Google Mobile Ads (not served here): the status an initialization reports; nothing reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
