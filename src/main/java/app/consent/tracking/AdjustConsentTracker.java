/*
 * Applies the user's consent choices to the Adjust SDK. applyConsent first decides whether data
 * collection is allowed, stores that in AdjustTracker and enables or disables Adjust to match.
 * Unless the UseGoogleConsentForAdjust flag is on, it then derives four ad consent values and
 * sends them as one third-party sharing event. consentMap maps each ConsentScope to a collection
 * that is checked against the google lookup. purposeMap maps each TrackingVendor to a collection
 * that is checked against the vendor lookup.
 */
package app.consent.tracking;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;

import app.analytics4.AdjustTracker;

import app.consent7.ConsentScope;
import app.consent7.OwnVendor;
import app.consent7.TrackingVendor;

import app.pipeline2.ConsentStatusLookup;

import consent.ConsentGate;

import app.featureflags.UseGoogleConsentForAdjust;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdjustConsentTracker implements ConsentGate {
    public final AdjustTracker adjustState;
    public final Map consentMap;
    public final Map purposeMap;

    public AdjustConsentTracker(AdjustTracker adjustTracker, Map consentMap,
                                Map purposeMap) {
        this.adjustState = adjustTracker;
        this.consentMap = consentMap;
        this.purposeMap = purposeMap;
    }

    @Override
    public final void applyConsent(ConsentStatusLookup google, ConsentStatusLookup vendorLookup, ConsentStatusLookup consentStatusLookup3, LinkedHashMap linkedHashMap) {
        boolean consentGranted;
        boolean googleAdPersoSelected;
        boolean googleAnalyticsRequiresAllConsent;

        // Data collection is granted only if the OwnVendor lookup returns true and every
        // DataCollection entry passes the google lookup. A false vendor result short-circuits the
        // && and skips the scope check.
        boolean measurementSelected = ((Boolean) vendorLookup.invoke(OwnVendor.instance)).booleanValue();
        Map map = consentMap;
        if (measurementSelected && ConsentGate.super.allConsented((Collection) map.get(ConsentScope.DataCollection), google)) {
            consentGranted = true;
        } else {
            consentGranted = false;
        }

        AdjustTracker adjust = adjustState;
        // The decision goes into AdjustTracker's delegated property before the SDK is toggled, so
        // the stored flag and the SDK state match.
        adjust.dataCollectionEnabled.setValue(AdjustTracker.delegatedProperties[0], adjust, consentGranted);
        if (consentGranted) {
            Adjust.enable();
        } else {
            Adjust.disable();
        }
        // When the flag is on, the granular sharing below is skipped, but the enable or disable
        // call above has already run.
        if (UseGoogleConsentForAdjust.instance.isEnabled()) {
            return;
        }

        Map map2 = purposeMap;
        boolean googleAdsRequiresAllConsent = ConsentGate.super.allConsented((Collection) map2.get(TrackingVendor.GoogleAdvertisingProduct), vendorLookup);
        googleAdPersoSelected = ConsentGate.super.allConsented((Collection) map.get(ConsentScope.PersonalizedAds), google);
        boolean dataCollectionSelected = ConsentGate.super.allConsented((Collection) map.get(ConsentScope.DataCollection), google);
        boolean privacyCommSelected = ConsentGate.super.allConsented((Collection) map.get(ConsentScope.PrivacyComm), google);
        googleAnalyticsRequiresAllConsent = ConsentGate.super.allConsented((Collection) map2.get(TrackingVendor.GoogleAnalytics), vendorLookup);
        // Each value needs both a vendor check and a scope check. For example, ad_personalization
        // is 1 only if GoogleAdvertisingProduct passes the vendor lookup and PersonalizedAds
        // passes the google lookup.
        boolean googleAdPerso = googleAdsRequiresAllConsent && googleAdPersoSelected;
        boolean googleAnalytics = googleAnalyticsRequiresAllConsent && dataCollectionSelected;
        // This value is sent inverted as npa: PrivacyComm granted together with the advertising
        // vendor allowed gives "0", and anything else gives "1".
        boolean googleMeasurement = privacyCommSelected && googleAdsRequiresAllConsent;

        AdjustThirdPartySharing thirdPartySharing = new AdjustThirdPartySharing(null);
        // eea is sent as "1" whatever the lookups return.
        thirdPartySharing.addGranularOption("google_dma", "eea", "1");
        thirdPartySharing.addGranularOption("google_dma", "ad_personalization", googleAdPerso ? "1" : "0");
        thirdPartySharing.addGranularOption("google_dma", "ad_user_data", googleAnalytics ? "1" : "0");
        thirdPartySharing.addGranularOption("google_dma", "npa", googleMeasurement ? "0" : "1");

        Adjust.trackThirdPartySharing(thirdPartySharing);
    }
}
