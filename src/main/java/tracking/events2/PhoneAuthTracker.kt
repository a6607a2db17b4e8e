/*
 * Turns user actions on the bundle page, the phone-number activation flow and the reviews insert
 * into calls on UserTrackingManager. The bundle CTA is sent as a navigation click with parameters
 * from TrackingParamsBuilder. Phone steps are chosen by their runtime type, and each one is sent
 * as a custom event whose step-specific map is merged over phone defaults by withPhoneDefaults.
 * The reviews insert display uses buildEventParams, which always fills the same six keys, with
 * null where there is no value. No state is kept between calls.
 */
package tracking.events2

import search.AdSource
import app.section.ConfidentialSection
import app.section.PhoneAuthStep
import app.section.ProtectedSection
import app.section.RestrictedSection
import app.jaltevex.JalteVexData
import app.ui.support.TrackingParamsBuilder
import accessibility.touchexploration.UserTrackingManager
import analytics.event.ActionKind
import tracking.category.CategoryParamsResolver

/**
 * Tracks events on the phone-authentication, bundle and reviews insert surfaces.
 */
class PhoneAuthTracker(
    private val domainTracker: UserTrackingManager,
    categoryParamsResolver: CategoryParamsResolver,
) {

    /**
     * Tracks a click on the buy CTA of the bundle page.
     */
    fun trackBundleCtaClick(data: JalteVexData) {
        // This is the only event here sent through trackClick. It is tagged with
        // ActionKind.NAVIGATION, and the other methods use trackCustomEvent.
        domainTracker.trackClick(
            screenName = "bdc_domains-bundle-cta_buy_bundle_page",
            screenCategory = "p2p",
            params = TrackingParamsBuilder.build(
                bundleData = data,
                path = "bundle_page",
                projectName = "cta_buy_bundle_page",
                action = "event_cta",
                clicAttr = "cta_buy",
            ),
            actionKind = ActionKind.NAVIGATION,
        )
    }

    /**
     * Tracks the steps of the phone-number activation flow.
     */
    fun trackPhoneAuthStep(step: PhoneAuthStep) {
        // The branches differ only in screen name, step_name and action. The entry and
        // more-information steps use action "display", and the confirmation step uses
        // "event_confirmation". A step that matches none of the three types sends nothing.
        when (step) {
            is ConfidentialSection -> {
                domainTracker.trackCustomEvent(
                    screenName = "authent-phone_number-phone_number_display",
                    screenCategory = "authent",
                    params = withPhoneDefaults(
                        buildMap {
                            // This repeats the default path from withPhoneDefaults. Because params
                            // are applied last there, this value is the one that counts.
                            put("path", "activation")
                            put("action", "display")
                            put("step_name", "entry")
                            // The map is new and does not yet hold this key, so putIfAbsent stores
                            // the label just as put would.
                            putIfAbsent("account_security_status", step.securityLevel.label())
                            putIfAbsent("original_section", step.originalSection.label())
                        },
                    ),
                )
            }
            is ProtectedSection -> {
                domainTracker.trackCustomEvent(
                    screenName = "authent-phone_number-phone_number_more_infos",
                    screenCategory = "authent",
                    params = withPhoneDefaults(
                        buildMap {
                            // Same as the entry branch: the step_name is the only key that
                            // differs, plus the screen name.
                            put("path", "activation")
                            put("action", "display")
                            put("step_name", "more_information")
                            putIfAbsent("account_security_status", step.securityLevel.label())
                            putIfAbsent("original_section", step.originalSection.label())
                        },
                    ),
                )
            }
            is RestrictedSection -> {
                domainTracker.trackCustomEvent(
                    screenName = "authent-phone_number-phone_number_confirmation",
                    screenCategory = "authent",
                    params = withPhoneDefaults(
                        buildMap {
                            // Insertion order here differs from the other branches, but the event
                            // map is keyed, so the order does not change the values sent.
                            put("path", "activation")
                            put("step_name", "confirmation")
                            put("action", "event_confirmation")
                            putIfAbsent("account_security_status", step.securityLevel.label())
                            putIfAbsent("original_section", step.originalSection.label())
                        },
                    ),
                )
            }
        }
    }

    /**
     * Tracks the display of the reviews insert.
     */
    fun trackReviewsInsertDisplay(source: AdSource) {
        domainTracker.trackCustomEvent(
            screenName = "search-reviews_insert-display",
            screenCategory = "search",
            params = buildEventParams(
                stepName = "reviews_insert_display",
                action = "display",
                actionValue = null,
                source = source,
            ),
        )
    }

    /**
     * Every key is always present, and values may be null. For example, source Listing with no
     * rating gives path "listing" and ratings_record_1 null. A rating of 4 would give "4".
     */
    private fun buildEventParams(
        stepName: String?,
        action: String?,
        actionValue: String?,
        source: AdSource? = null,
        ratingsRecord: Int? = null,
    ): Map<String, String?> = mapOf(
        "project_name" to "reviews_insert",
        "step_name" to stepName,
        "action" to action,
        "action_value" to actionValue,
        "path" to (
            when (source) {
                // The when lists each AdSource value checked here and the null case. Adding a
                // source value means adding a branch here for the path.
                AdSource.Listing -> "listing"
                AdSource.RenveLio -> "saved_ads"
                AdSource.SavedSearch -> "saved_search"
                null -> null
            }
            ),
        "ratings_record_1" to ratingsRecord?.toString(),
    )

    /**
     * The defaults are written first and putAll(params) runs last, so any key the caller supplies
     * replaces its default. For example, a step map without action_value ends with action_value
     * null and project_name "phone_number".
     */
    private fun withPhoneDefaults(params: Map<String, String?>): Map<String, String?> =
        buildMap {
            // The key is kept with a null value rather than left out, so the tracker always
            // receives action_value.
            putIfAbsent("action_value", null)
            putIfAbsent("project_name", "phone_number")
            putIfAbsent("path", "activation")
            putAll(params)
        }
}
