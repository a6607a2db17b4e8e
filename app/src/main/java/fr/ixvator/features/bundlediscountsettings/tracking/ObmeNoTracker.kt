/*
 * Reports a bundle discount on/off choice to DomainTracker as a page-load event, with a fixed page
 * identifier, event name, step name, action and project name attached.
 */
package fr.ixvator.features.bundlediscountsettings.tracking

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class ObmeNoTracker @Inject constructor(
    private val domainTracker: DomainTracker
) {
    operator fun invoke(
        enableDiscount: Boolean
    ) {
        domainTracker.sendPageLoad(
            PLAN_JOURNEY_STEP_BUNDLE_DISCOUNT_ID,
            EVENT_NAME,
            mapOf(
                "step_name" to STEP_NAME,
                "action" to BUNDLE_DISCOUNT_ACTION,
                "action_value" to if (enableDiscount) ACTION_VALUE_ON else ACTION_VALUE_OFF,
                PROJECT_NAME_KEY to PROJECT_NAME
            )
        )
    }

    companion object {
        private const val PLAN_JOURNEY_STEP_BUNDLE_DISCOUNT_ID =
            "ident-account_settings-bundle_discount"
        private const val EVENT_NAME = "ident"
        private const val BUNDLE_DISCOUNT_ACTION = "event_cta"
        private const val STEP_NAME = "option_activation"
        private const val ACTION_VALUE_ON = "on"
        private const val ACTION_VALUE_OFF = "off"
        private const val PROJECT_NAME_KEY = "project_name"
        private const val PROJECT_NAME = "bundle_discount"
    }
}
