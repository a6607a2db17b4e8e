/*
 * Defines the analytics contract: enabling collection, setting user properties and consent, and
 * logging named events with an optional Bundle of parameters.
 */
package fr.ixvator.tracking.analytics

import android.os.Bundle
import androidx.annotation.Size

interface AnalyticsManager {

    fun enableAnalyticsCollection(enable: Boolean)

    fun setUserProperty(
        userProperty: UserProperty,
        @Size(max = 36) value: String?
    )

    fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent)

    fun logEvent(
        name: String,
        data: Bundle? = null
    )

    /**
     * Builds an empty Bundle, lets the caller fill it through the receiver lambda, then passes it
     * to the Bundle overload, so implementations only need to provide that one.
     */
    fun logEvent(
        name: String,
        block: Bundle.() -> Unit
    ) {
        val bundle = Bundle()
        block(bundle)
        logEvent(name, bundle)
    }
}
