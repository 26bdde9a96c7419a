// Stand-in for Google's User Messaging Platform (not served here): a consent error.
package com.google.android.ump;

public class FormError {
    public String getMessage() { return "consent form unavailable"; }
}
