/*
 * Maps label providers onto payment analytics calls. A validatable provider becomes a click event
 * for the pay action, and a simple provider becomes a custom display event whose section comes
 * from its description. The companion supplies the default parameters that TrackerActionHandler
 * merges into its two-factor events.
 */
package tracking3

import analytics.event.ActionKind
import analytics.tracker.DashboardStatsSource
import app.labels.LabelProvider
import app.labels.SimpleLabelProvider
import app.labels.ValidatableLabelProvider

class PaymentTracker(val domainTracker: DashboardStatsSource) {

  fun track(labelProvider: LabelProvider)
  = when (labelProvider) {
    is ValidatableLabelProvider -> {
        val actionKind = ActionKind.NAVIGATION
        val action = "action" to "event_cta"
        val value = "action_value" to "cta_pay"
        val orderId = "order_id" to labelProvider.subtitle
        // to binds more loosely than +, so the suffix joins the caption: caption "card" with
        // isEnabled true gives "card|ewallet".
        val paymentType = "payment_type" to labelProvider.caption + (if (labelProvider.isEnabled) "|ewallet" else "")
        val project = "project_name" to "payin_form"
        val stepName = "step_name" to "payment_action"

        domainTracker.trackClick("payment-payin_form-payment_action",
          "payment",
          mapOf(action, value, orderId, paymentType, project, stepName),
          actionKind
        )
    }

    is SimpleLabelProvider -> {
      val section = labelProvider.description

      val action = "action" to "display"
      val value = "action_value" to null
      val orderId = "order_id" to labelProvider.subtitle
      val project = "project_name" to "payin_form"
      val stepName = "step_name" to labelProvider.title
      val paymentType = "payment_type" to null

      domainTracker.trackCustomEvent(
        section,
        "payment",
        mapOf(action, value, orderId, project, stepName, paymentType)
        )
      }
  }

  companion object {

    /**
     * Defaults go in first and putAll then overwrites them, so caller keys win while the default
     * keys keep their place in the order. Passing action_value "x" gives action_value "x",
     * project_name "2fa" and path "activation", followed by the caller's other keys.
     */
    @JvmStatic
    fun addDefaultParams(map: Map<String, Any?>): LinkedHashMap<String, Any?>
    = LinkedHashMap<String, Any?>(mapOf(
      "action_value" to null,
      "project_name" to "2fa",
      "path" to "activation",
    )).apply { putAll(map) }

  }

}
