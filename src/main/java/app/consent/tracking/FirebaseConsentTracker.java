/*
 * One ConsentGate class whose kind picks which consumer the consent choices drive, with owner cast
 * to that consumer's type. Kind 0 pushes storage and ad consent to FirebaseAnalytics. Kind 1 opts
 * the CrmPushManager's application in or out of Batch push. Any other kind sets the
 * enableExperiments flag of ExperimentsConfig. consentMap is read with TrackingVendor keys for
 * kind 0 and with ConsentScope keys otherwise, and an owner of the wrong type for its kind fails
 * with ClassCastException.
 */
package app.consent.tracking;

import android.app.Application;
import android.os.Bundle;

import com.batch.android.Batch;
import com.google.android.gms.internal.ads.aB_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics.consent.FirebaseConsentState;

import app.config7.ExperimentsConfig;

import app.consent7.ConsentScope;
import app.consent7.OwnVendor;
import app.consent7.TrackingVendor;

import app.pipeline2.ConsentStatusLookup;

import batch.push2.BatchStartCallbacks;
import batch.push2.CrmPushManager;

import consent.ConsentGate;

import app.featureflags.BatchForcedOptInFlag;
import app.featureflags.FeatureSetting;

import fr.ixvator.tracking.analytics.FirebaseEventTracker;

public final class FirebaseConsentTracker implements ConsentGate {
    /**
     * 0, 1 or any other value; it selects the branch in applyConsent and so fixes the type that
     * owner must have.
     */
    public final int kind;
    public final Object owner;
    public final Map consentMap;


    public FirebaseConsentTracker(Object owner, Map map, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.consentMap = map;
    }

    @Override
    public final void applyConsent(ConsentStatusLookup channel, ConsentStatusLookup vendorLookup,
                                   ConsentStatusLookup emit, LinkedHashMap consentMap) {
        int kind = this.kind;
        OwnVendor customVendor = OwnVendor.instance;
        // The LinkedHashMap parameter has the same name and hides the field, so the ConsentScope
        // lookups below go through this copy.
        Map consentMap2 = this.consentMap;
        switch (kind) {
            case 0:
                // Kind 0 checks the emit lookup, while the other kinds check channel together with
                // vendorLookup.
                applyFirebaseConsent(emit);
                break;

            // Batch push: forced opt-in, or opt-in only when the user-experience purposes are granted
            case 1:
                CrmPushManager crmPushManager = (CrmPushManager) this.owner;
                Application application = crmPushManager.application;
                if (((Boolean) FeatureSetting.store.get(BatchForcedOptInFlag.INSTANCE)).booleanValue()) {
                    Batch.optIn(application);
                    new BatchStartCallbacks(application);
                    // Only the forced path calls updateConsents, passing it the LinkedHashMap and
                    // the raw OwnVendor result; the other two paths leave it alone.
                    crmPushManager.updateConsents(consentMap, (Boolean) vendorLookup.invoke(customVendor));
                    break;
                } else if (((Boolean) vendorLookup.invoke(customVendor)).booleanValue() && ConsentGate.super.allConsented((Collection) consentMap2.get(ConsentScope.PrivacyUserExp), channel)) {
                    Batch.optIn(application);
                    new BatchStartCallbacks(application);
                    break;
                } else {
                    // Reached when the OwnVendor lookup is false or any PrivacyUserExp entry
                    // fails; for example, vendor true with one purpose denied still opts out.
                    Batch.optOut(application);
                    break;
                }

            default:
                ExperimentsConfig experimentsConfig = (ExperimentsConfig) this.owner;
                // The flag becomes true only when the OwnVendor lookup is true and every
                // PerformanceMonitoring entry passes the channel lookup.
                experimentsConfig.enableExperiments.setValue(ExperimentsConfig.delegatedProperties[0], experimentsConfig, ((Boolean) vendorLookup.invoke(customVendor)).booleanValue() && ConsentGate.super.allConsented((Collection) consentMap2.get(ConsentScope.PerformanceMonitoring), channel));
                break;
        }
    }

    /**
     * Reads the advertising and analytics vendor results and first passes the analytics result,
     * wrapped in a Z_2, with firebaseAnalytics.a. It then turns both results into four consent
     * strings in a Bundle and passes that, wrapped in a W_2, as well.
     */
    private void applyFirebaseConsent(ConsentStatusLookup lookup) {
        boolean advertising = ConsentGate.super.allConsented((Collection) consentMap.get(TrackingVendor.GoogleAdvertisingProduct), lookup);
        boolean analytics = ConsentGate.super.allConsented((Collection) consentMap.get(TrackingVendor.GoogleAnalytics), lookup);
        FirebaseAnalytics firebaseAnalytics = ((FirebaseEventTracker) owner).firebaseAnalytics;
        k0_2 measurement = firebaseAnalytics.a;
        // getClass() fails fast with NullPointerException if firebaseAnalytics.a is null, before
        // anything is built for it.
        measurement.getClass();
        measurement.c(new Z_2(measurement, Boolean.valueOf(analytics)));
        // Three of the four arguments are the advertising result and one is the analytics result,
        // so ad-related consent all follows GoogleAdvertisingProduct.
        FirebaseConsentState firebase = new FirebaseConsentState(advertising, advertising, analytics, advertising);

        // The four getters feed builder methods I, J, K and H in that order, and d() returns the
        // map read below, keyed by og.b constants.
        aB_2 builder = new aB_2(16);
        builder.I(firebase.getAdStorage() ? og.a_2.GRANTED : og.a_2.DENIED);
        builder.J(firebase.getAnalyticsStorage() ? og.a_2.GRANTED : og.a_2.DENIED);
        builder.K(firebase.getAdUserData() ? og.a_2.GRANTED : og.a_2.DENIED);
        builder.H(firebase.getAdPersonalization() ? og.a_2.GRANTED : og.a_2.DENIED);
        LinkedHashMap consentTypes = builder.d();

        // Ordinal 0 is GRANTED, ordinal 1 is DENIED
        Bundle bundle = new Bundle();
        // A consent type missing from the map, or an ordinal other than 0 or 1, leaves its key out
        // of the bundle rather than writing a default.
        og.a_2 adStorage = (og.a_2) consentTypes.get(og.b.AD_STORAGE);
        if (adStorage != null) {
            int ordinal = adStorage.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_storage", "denied");
                }
            } else {
                bundle.putString("ad_storage", "granted");
            }
        }
        og.a_2 analyticsStorage = (og.a_2) consentTypes.get(og.b.ANALYTICS_STORAGE);
        if (analyticsStorage != null) {
            int ordinal = analyticsStorage.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("analytics_storage", "denied");
                }
            } else {
                bundle.putString("analytics_storage", "granted");
            }
        }
        og.a_2 adUserData = (og.a_2) consentTypes.get(og.b.AD_USER_DATA);
        if (adUserData != null) {
            int ordinal = adUserData.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_user_data", "denied");
                }
            } else {
                bundle.putString("ad_user_data", "granted");
            }
        }
        og.a_2 adPersonalization = (og.a_2) consentTypes.get(og.b.AD_PERSONALIZATION);
        if (adPersonalization != null) {
            int ordinal = adPersonalization.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_personalization", "denied");
                }
            } else {
                bundle.putString("ad_personalization", "granted");
            }
        }
        k0_2 consentMeasurement = firebaseAnalytics.a;
        // Same null check as above, made before the bundle is handed over.
        consentMeasurement.getClass();
        consentMeasurement.c(new W_2(consentMeasurement, bundle, 1));
    }

}
