/*
 * Builds analytics events for account security, profile deletion, follows, saved searches and
 * insurance banners, and hands each one to the wrapped UserTrackingManager. Each method fixes an
 * event id and category, assembles a parameter map, then calls either trackCustomEvent or
 * trackEvent on that manager. The saved-search methods go through trackSearch, which only adds the
 * search category. Login security parameters are merged with a shared base map from the companion
 * helper. No state is kept between calls besides the manager reference, so the methods can be
 * called in any order.
 */
package app.account.marker

import accessibility.touchexploration.UserTrackingManager
import app.follow.FollowEntryPoint
import app.search.state.toSearchTypeKey
import app.text2.DescriptionValue
import app.text2.HintValue
import app.text2.NameValue
import app.text2.SubtitleValue
import app.text2.TextMarker
import app.text2.TitleValue
import app.tracking.events.ClickProfileEvent
import app.tracking.events.DisplaySummaryPageEvent
import app.tracking4.TrackingPage
import app.tracking4.TrackingSource
import app.ui4.SavedSearch2
import deposit.form.FormFieldState
import kotlin.NoWhenBranchMatchedException

/**
 * The manager is exposed as a public property, and ForgotPasswordTracker reaches it directly
 * through this reference instead of through the methods below.
 */
class EventTracker(val tracker: UserTrackingManager) {

    companion object {
        /**
         * Puts the login security base keys first. Because map addition lets the right operand
         * win, a caller key such as project_name would replace the base value; the calls here pass
         * none of those keys.
         */
        private fun withAccountSecurityParams(params: Map<String, Any?>) =
            mapOf(
                "project_name" to "login_security_page",
                "original_section" to "my_account",
            ) + params
    }

    internal fun trackLoginSecurityAction(action: TextMarker) {
        // Maps each TextMarker subtype to one login security event. TitleValue is the page
        // display, sent through trackCustomEvent with a null action_value. The other four shown
        // subtypes are CTA clicks, sent through trackEvent. In every branch the marker's text
        // becomes account_security_status.
        when (action) {
            is TitleValue ->
                tracker.trackCustomEvent(
                    eventId = "authent-login_security-display",
                    category = "authent",
                    params = withAccountSecurityParams(
                        mapOf(
                            "action_value" to null,
                            "action" to "display",
                            "account_security_status" to action.text,
                            "step_name" to "homepage",
                        )
                    )
                )

            is SubtitleValue ->
                tracker.trackEvent(
                    eventId = "authent-login_security-password_click",
                    category = "authent",
                    params = withAccountSecurityParams(
                        mapOf(
                            "action_value" to "password_modify",
                            "action" to "event_cta",
                            "account_security_status" to action.text,
                            "step_name" to "password_modal",
                        )
                    )
                )

            is DescriptionValue ->
                tracker.trackEvent(
                    eventId = "authent-login_security-phone_number_click",
                    category = "authent",
                    params = withAccountSecurityParams(
                        mapOf(
                            "action_value" to "phone_number_modify",
                            "action" to "event_cta",
                            "account_security_status" to action.text,
                            "step_name" to "phone_number_modal",
                        )
                    )
                )

            is NameValue ->
                tracker.trackEvent(
                    eventId = "authent-login_security-connected_devices_click",
                    category = "authent",
                    params = withAccountSecurityParams(
                        mapOf(
                            "action_value" to "connected_devices_modify",
                            "action" to "event_cta",
                            "account_security_status" to action.text,
                            "step_name" to "connected_devices_modal",
                        )
                    )
                )

            is HintValue ->
                tracker.trackEvent(
                    eventId = "authent-login_security-2fa_click",
                    category = "authent",
                    params = withAccountSecurityParams(
                        mapOf(
                            "action_value" to "2fa_modify",
                            "action" to "event_cta",
                            "account_security_status" to action.text,
                            "step_name" to "2fa_modal_display",
                        )
                    )
                )
        }
    }

    internal fun trackDeleteProfile(
        eventName: String,
        stepName: String,
    ) {
        // Event id and step come from the caller, but category and path are fixed, so every call
        // is reported under employ and delete_profile.
        tracker.trackCustomEvent(
            eventId = eventName,
            category = "employ",
            params = mapOf(
                "step_name" to stepName,
                "path" to "delete_profile",
            ),
        )
    }

    internal fun trackSearch(
        eventName: String,
        params: Map<String, Any?>,
    ) {
        // Passes the caller's map through unchanged and fixes only the category; the saved-search
        // methods below build their maps and route them through here.
        tracker.trackCustomEvent(
            eventId = eventName,
            category = "search",
            params = params
        )
    }

    internal fun trackFollowedSellerAd(event: FormFieldState, source: FollowEntryPoint) {
        // The payload and stepName casts require String values. A null or any other type makes the
        // cast throw before any event is sent.
        val eventName = event.payload as String
        val params = mapOf(
            "project_name" to "following",
            "path" to when (source) {
                FollowEntryPoint.PROFILE -> "my_profile"
                FollowEntryPoint.FOLLOWED_SELLER_ADS -> "home_sellers_ads"
            },
            "step_name" to event.stepName as String,
            "action_value" to null,
            "action" to when (event) {
                // The action is chosen by equality with the two event objects: ClickProfileEvent
                // gives event_cta and DisplaySummaryPageEvent gives event_impression. Any other
                // event throws NoWhenBranchMatchedException, so nothing is tracked.
                ClickProfileEvent -> "event_cta"
                DisplaySummaryPageEvent -> "event_impression"
                else -> throw NoWhenBranchMatchedException()
            },
            "ad_poster_type" to null
        )
        tracker.trackCustomEvent(
            eventId = eventName,
            category = "ident",
            params = params
        )
    }

    /**
     * Reports a confirmed saved-search addition; entry_point is the search key derived from the
     * model by toSearchTypeKey.
     */
    internal fun trackSavedSearchAdd(searchModel: SavedSearch2) {
        trackSearch(
            eventName = "search-saved_search-add",
            params = mapOf(
                "project_name" to "saved_search",
                "step_name" to "saved_search_add",
                "action" to "event_confirmation",
                "action_value" to null,
                "entry_point" to searchModel.toSearchTypeKey(),
            )
        )
    }

    internal fun trackInsuranceBannerClick(
        originalSection: TrackingPage,
        adListId: String,
        actionValue: TrackingSource
    ) {
        // ad_listid is parsed to a Long. For example, "12345" becomes 12345, while a non-numeric
        // id such as "abc" becomes null instead of throwing.
        val params = mapOf(
            "project_name" to "insurance_banner",
            "step_name" to "insurance_banner_click",
            "action" to "event_cta",
            "action_value" to actionValue.trackingTag,
            "path" to "insurance_banner",
            "ad_listid" to adListId.toLongOrNull(),
            "original_section" to originalSection.trackingTag
        )
        // Clicks go through trackEvent, while the matching display event below uses
        // trackCustomEvent; both share project_name, path and original_section.
        tracker.trackEvent(
            eventId = "holidays_host_booking_management-insurance_banner-insurance_banner_click",
            category ="holidays",
            params = params,
        )
    }

    internal fun trackInsuranceBannerDisplay(
        originalSection: TrackingPage,
        adListId: String,
    ) {
        // Uses the same keys as the click event, but action_value is null and the action is an
        // impression.
        val params = mapOf(
            "project_name" to "insurance_banner",
            "step_name" to "insurance_banner_display",
            "action" to "event_impression",
            "action_value" to null,
            "path" to "insurance_banner",
            "ad_listid" to adListId.toLongOrNull(),
            "original_section" to originalSection.trackingTag
        )
        tracker.trackCustomEvent(
            eventId = "holidays_host_booking_management-insurance_banner-insurance_banner_display",
            category = "holidays",
            params = params
        )
    }

    internal fun trackSavedSearchEmail(
        savedSearchModel: SavedSearch2,
        newValue: Boolean
    ) {
        // newValue is the new email setting: true sends email_messages_on and false sends
        // email_messages_off.
        trackSearch(
            eventName = "search-saved_search-email_messages",
            params = mapOf(
                "project_name" to "saved_search",
                "step_name" to "saved_search_email_messages",
                "action" to "event_cta",
                "action_value" to when (newValue) {
                    true -> "email_messages_on"
                    false -> "email_messages_off"
                },
                "entry_point" to savedSearchModel.toSearchTypeKey()
            )
        )
    }

    /**
     * Unlike the email variant, false maps to push_messages_app_off, not to the on value with off
     * swapped in, so anything matching these values needs the exact strings.
     */
    internal fun trackSavedSearchPush(savedSearchModel: SavedSearch2, newValue: Boolean) {
        trackSearch(
            eventName = "search-saved_search-push_messages",
            params = mapOf(
                "project_name" to "saved_search",
                "step_name" to "saved_search_push_messages",
                "action" to "event_cta",
                "action_value" to when (newValue) {
                    true -> "push_messages_on"
                    false -> "push_messages_app_off"
                },
                "entry_point" to savedSearchModel.toSearchTypeKey()
            )
        )
    }
}
