package com.admob

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Callers continue from afterConsent, which runs after the form is shown, after the info update
 * or the form load fails, or when no form is needed.
 */
object ConsentManager {

    private lateinit var consentInformation: ConsentInformation

    // Requests the consent information and shows the consent form when it is required.
    @JvmStatic
    fun gatherConsent(
        activity: Activity,
        afterConsent: (() -> Unit)
    ) {
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

        // Kept in a field because loadConsentForm reads consentStatus after the asynchronous
        // update.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, params,
            {
                // The consent information state was updated.
                // You are now ready to check if a form is available.
                if (consentInformation.isConsentFormAvailable) {
                    loadConsentForm(activity, afterConsent)
                } else {
                    afterConsent.invoke()
                }
            },
            { _ ->
                // Continue even if the consent information could not be updated.
                afterConsent.invoke()
            }
        )

    }

    private fun loadConsentForm(
        activity: Activity,
        afterConsent: (() -> Unit)
    ) {
        // The form is shown only while consent is still REQUIRED. Any other status continues
        // straight away.
        UserMessagingPlatform.loadConsentForm(activity, { consentForm ->
            if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                // Both outcomes continue the same way, so a user who dismisses the form without
                // consenting still proceeds.
                consentForm.show(activity, { _ ->
                    if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                        afterConsent.invoke()
                    } else {
                        afterConsent.invoke()
                    }
                })
            } else {
                afterConsent.invoke()
            }
        }, {
            // Continue even if the form could not be loaded.
            afterConsent.invoke()
        })
    }

}
