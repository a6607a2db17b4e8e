/*
 * Turns two-factor activation actions into custom events on the payment tracker's domain tracker,
 * with one event name per action type. Each event's parameters are merged over the shared
 * defaults.
 */
package tracking3

class TrackerActionHandler(private val paymentTracker: PaymentTracker) {
  fun handleAction(action: TrackerAction) = with(paymentTracker.domainTracker) {
    when(action) {
      is ActivationDisplayEvent -> {
        // Sends action display and step entry; the merged map also carries action_value null,
        // project_name "2fa" and path "activation".
        trackCustomEvent(
          eventName = "authent-2fa_activation-2fa_display",
          siteSection = "authent",
          parameters = PaymentTracker.Companion.addDefaultParams(mapOf(
            "action" to "display",
            "step_name" to "entry",
            "account_security_status" to action.securityLevel.trackingValue,
            "original_section" to action.originalSection.trackingName,
          ))
        )
      }

      is ActivationConfirmationEvent -> {
        // Same shape as the display event; only the event name, action and step differ.
        trackCustomEvent(
          eventName = "authent-2fa_activation-2fa_confirmation",
          siteSection = "authent",
          parameters = PaymentTracker.Companion.addDefaultParams(
            mapOf(
              "action" to "event_confirmation",
              "step_name" to "confirmation",
              "account_security_status" to action.securityLevel.trackingValue,
              "original_section" to action.originalSection.trackingName,
            )
          )
        )
      }
    }
  }
}
