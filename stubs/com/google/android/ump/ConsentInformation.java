// Stand-in for the User Messaging Platform's ConsentInformation: the stored consent status.
// No consent server is asked; a fresh status is "not required", so ad requests are allowed.
package com.google.android.ump;

public class ConsentInformation {
    public static final int CONSENT_STATUS_UNKNOWN = 0;
    public static final int CONSENT_STATUS_NOT_REQUIRED = 1;

    private int consentStatus = CONSENT_STATUS_NOT_REQUIRED;

    public int getConsentStatus() {
        return consentStatus;
    }

    /** Asks for the status again: with no consent form to show, it comes back as not required. */
    public void requestConsentInfoUpdate() {
        consentStatus = CONSENT_STATUS_NOT_REQUIRED;
    }

    public boolean canRequestAds() {
        // Only a not-required status allows ads here, while UMP also allows them once consent is
        // obtained.
        return consentStatus == CONSENT_STATUS_NOT_REQUIRED;
    }

    /** Forgets the stored status. */
    public void reset() {
        consentStatus = CONSENT_STATUS_UNKNOWN;
    }
}
