/*
 * Turns IxbeNia SDK callbacks into analytics events. Each captcha callback logs one fixed event
 * name with no data. An error logs a single event whose bundle holds the error code and message.
 */
package fr.ixvator.libraries.ixbenia.internal

import androidx.core.os.bundleOf
import co.ixbenia.sdk.IxbeNiaSDKListener
import fr.ixvator.tracking.analytics.AnalyticsManager
import javax.inject.Inject

/**
 * Implementation of [IxbeNiaSDKListener] to log IxbeNia loading state.
 */
internal class IxbeNiaListener @Inject constructor(
    val analyticsManager: AnalyticsManager
) : IxbeNiaSDKListener(){
    /**
     * Each captcha override calls the base listener first and then logs, so the base behaviour
     * runs before the event is sent.
     */
    override fun onCaptchaLoaded() {
        super.onCaptchaLoaded()
        analyticsManager.logEvent(CAPTCHA_LOADED_EVENT_NAME)
    }

    override fun onCaptchaSuccess() {
        super.onCaptchaSuccess()
        analyticsManager.logEvent(CAPTCHA_SUCCESS_EVENT_NAME)
    }

    override fun onCaptchaCancelled() {
        super.onCaptchaCancelled()
        analyticsManager.logEvent(CAPTCHA_CANCELLED_EVENT_NAME)
    }

    override fun onCaptchaDismissed() {
        super.onCaptchaDismissed()
        analyticsManager.logEvent(CAPTCHA_DISMISSED_EVENT_NAME)
    }

    /**
     * The message may be null, and bundleOf stores it as a null value under the message key. The
     * code is stored as an Int.
     */
    override fun onError(errno: Int, error: String?) {
        analyticsManager.logEvent(
            name = IXBENIA_ERROR_EVENT_NAME,
            data = bundleOf(
                IXBENIA_ERROR_CASE to errno,
                IXBENIA_ERROR_MESSAGE to error,
            )
        )
    }

}
