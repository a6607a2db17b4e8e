/*
 * Each lifecycle override first runs the SDK listener's own handler and then logs a parameterless
 * event named after the callback. onError does not call the superclass; it logs one event carrying
 * the code and the message as two parameters.
 */
package app.ixbenia;

import tuples.Pair2;

import app.collections.MapUtils;

import co.ixbenia.sdk.IxbeNiaSDKListener;

import java.util.Map;

import fr.ixvator.tracking.analytics.FirebaseEventTracker;

/**
 * Forwards IxbeNia captcha lifecycle callbacks and errors to Firebase analytics as named events.
 */
public final class IxbeNiaTrackingListener extends IxbeNiaSDKListener {
    public final FirebaseEventTracker analytics;

    public IxbeNiaTrackingListener(FirebaseEventTracker firebaseEventTracker) {
        this.analytics = firebaseEventTracker;
    }

    @Override
    public final void onCaptchaCancelled() {
        // Calling super first keeps the base class's handling before the event is logged, and the
        // same order is used in each lifecycle callback.
        super.onCaptchaCancelled();
        FirebaseEventTracker.logEventWithoutParams(this.analytics, "Captcha cancelled");
    }

    @Override
    public final void onCaptchaDismissed() {
        super.onCaptchaDismissed();
        FirebaseEventTracker.logEventWithoutParams(this.analytics, "Captcha dismissed");
    }

    @Override
    public final void onCaptchaLoaded() {
        super.onCaptchaLoaded();
        FirebaseEventTracker.logEventWithoutParams(this.analytics, "Captcha loaded");
    }

    @Override
    public final void onCaptchaSuccess() {
        super.onCaptchaSuccess();
        FirebaseEventTracker.logEventWithoutParams(this.analytics, "Captcha success");
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        // For example, onError(3, "timeout") logs "IxbeNia error" with {"IxbeNia error case"=3,
        // "IxbeNia error message"="timeout"}; the code is boxed to Integer so that it can go into
        // the map.
        Map errorParams = MapUtils.mapOf(new Pair2[]{new Pair2("IxbeNia error case", Integer.valueOf(errorCode)), new Pair2("IxbeNia error message", errorMessage)});
        this.analytics.logEvent("IxbeNia error", errorParams);
    }
}
