// Stand-in for the nlbn ad library's AdsConsentManager, which gathers ad consent through UMP.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class AdsConsentManager {
    private static AdsConsentManager instance;

    public final ConsentInformation consentInformation = new ConsentInformation();

    /** Told when gathering ends, with whether ads may be requested. */
    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean canRequestAds);
    }

    public static synchronized AdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsConsentManager();
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /** No consent form is shown here, so consent is never given. */
    public boolean isConsentGiven() {
        return false;
    }

    public boolean isConsentNotRequired() {
        return consentInformation.getConsentStatus() == ConsentInformation.CONSENT_STATUS_NOT_REQUIRED;
    }

    /** Updates the consent status and reports the result. */
    public void requestUMP(Activity activity, UMPResultListener listener) {
        consentInformation.requestConsentInfoUpdate();
        listener.onCheckUMPSuccess(canRequestAds());
    }
}
