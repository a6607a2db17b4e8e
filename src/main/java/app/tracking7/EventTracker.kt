/*
 * Forwards a tracking event to every TrackingPresenter in the injected set. For each presenter,
 * the event kind is mapped to a TrackingEventType. Presenters with clickTracker off are skipped.
 * When pageTracker is also on, only listed journey steps get through. Forwarded names have colons
 * replaced, and an event_type parameter is added to the extras.
 */
package app.tracking7

import analytics.event.ActionItem
import analytics.event.ActionKind
import analytics.event.ClickEvent
import analytics.event.NamedItem
import analytics.event.NavigationItem
import app.tracking.TrackingPresenter
import delegate.getValue
import di.Navigator

class EventTracker(
    listeners: Navigator<Set<TrackingPresenter>>
) {
    /**
     * Read through the Navigator's getValue delegate each time the property is accessed.
     */
    private val eventListeners: Set<TrackingPresenter> by listeners

    suspend fun trackEvent(event: NamedItem) {
        for (trackingPlugin in eventListeners) {
            // Mapping runs inside the loop, so an unsupported event throws only when at least one
            // presenter exists. Examples are a ClickEvent with another ActionKind, or a NamedItem
            // that is not a ClickEvent, NavigationItem or ActionItem.
            val trackingEventType = when (event) {
                is ClickEvent -> when (event.clickType) {
                    ActionKind.ACTION -> TrackingEventType.CLICK_ACTION
                    ActionKind.EXIT -> TrackingEventType.CLICK_EXIT
                    ActionKind.NAVIGATION -> TrackingEventType.CLICK_NAVIGATION
                    else -> throw Exception("Tracking event type for event " + event + " is not supported")
                }
                is NavigationItem -> TrackingEventType.NOTIFICATION
                is ActionItem -> TrackingEventType.PAGE_DISPLAY
                else -> throw Exception("Tracking event type for event " + event + " is not supported")
            }
            val eventName = event.label
            // Converted into a Map. The event_type entry is later added with plus, which returns a
            // new map, so nothing accumulates across presenters.
            val eventParams = event.extras.toMap()
            // A presenter whose clickTracker is false receives nothing at all.
            if (trackingPlugin.clickTracker.value) {
                if (trackingPlugin.pageTracker.value) {
                    // With step filtering on, only these journey steps are forwarded.
                    val step: Any? = eventParams["plan_journey_step_id"]
                    // The step is compared as Any?. A missing key or a non-string value fails
                    // every test and the event is skipped; any string starting with
                    // search-listing_ also passes.
                    if (step != "contact-global-contact_click"
                        && step != "contact-global-apply_click"
                        && step != "contact-global-direct_contact_succeed"
                        && step != "contact-global-display_telephone_number"
                        && step != "contact-global-contact-global-message_sent_succeed"
                        && step != "payment-payin_form-payment_form"
                        && step != "payment-payin_form-payment_error"
                        && step != "payment-payin_form-payment_confirmation"
                        && step != "payment-payin_form-payment_scheme"
                        && step != "bdc_funnels-purchase_cg-payment_confirmation"
                        && step != "bdc_funnels-purchase_cg-shipping_form"
                        && step != "bdc_funnels-purchase_cg-cta_shipping_pay"
                        && step != "adview_detail-load_new-display"
                        && step != "dynamic_deposit-global_steps_deposit-confirmation"
                        && step != "dynamic_deposit-global_steps_deposit-confirmation_payment"
                        && (step as? String)?.startsWith("search-listing_") != true
                    ) {
                        // Skips only this presenter; the rest of the set still receives the event.
                        continue
                    }
                }
                // For example, a label page:home is sent as page_home.
                val normalizedEventName = eventName.replace(":", "_")
                // The pair is added last, so it replaces any event_type already present in the
                // extras.
                trackingPlugin.analytics.track(
                    normalizedEventName,
                    eventParams.plus(
                        Pair("event_type", trackingEventType.toContentEventTypeName())
                    )
                )
            }
        }
    }
}
