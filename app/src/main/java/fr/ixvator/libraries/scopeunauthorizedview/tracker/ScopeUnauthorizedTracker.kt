/*
 * Sends analytics tags for a blocked-scope screen: one when the screen is shown and one when its
 * support button is tapped. Both methods build a tag whose init fills the shared event name and
 * path. Each method then adds a step name and number before passing the tag to the injected
 * DomainTagger.
 */
package fr.ixvator.libraries.scopeunauthorizedview.tracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import javax.inject.Inject

class ScopeUnauthorizedTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {
    internal fun trackShowUnauthorizedScope(scopeName: String) {
        domainTagger.send(
            UnauthorizedScopeDomainTrackingTag().apply {
                // For scopeName "payments" this yields "account_blocking_payments_display"; the
                // scope name is inserted as given, with no escaping.
                put("step_name", "${SCOPE_UNAUTHORIZED_PATH}_${scopeName}_display")
                put("step_number", STEP_NUMBER_DISPLAY)
            }
        )
    }

    internal fun trackContactSupportClick(scopeName: String) {
        domainTagger.send(
            UnauthorizedScopeDomainTrackingTag().apply {
                put("step_name", "${SCOPE_UNAUTHORIZED_PATH}_${scopeName}_cta_support")
                put("step_number", STEP_NUMBER_CLICK_CUSTOMER_SUPPORT)
            }
        )
    }

    /**
     * Every tag built here carries the same eventname and path, so calls differ only in their step
     * fields.
     */
    private class UnauthorizedScopeDomainTrackingTag : LegacyDomainTrackingTag() {
        init {
            put("eventname", SCOPE_UNAUTHORIZED_EVENT_NAME)
            put("path", SCOPE_UNAUTHORIZED_PATH)
        }

        override val trackType: Int = 1
    }

    private companion object {
        const val STEP_NUMBER_DISPLAY = "1"
        const val STEP_NUMBER_CLICK_CUSTOMER_SUPPORT = "2"

        const val SCOPE_UNAUTHORIZED_EVENT_NAME = "authent"
        const val SCOPE_UNAUTHORIZED_PATH = "account_blocking"
    }
}
