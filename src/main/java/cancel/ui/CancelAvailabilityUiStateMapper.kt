/*
 * Builds the success UI state for the cancel-availability screen from an optional cancellation
 * KPI. Without a KPI it shows the no-penalty text at Info severity with no impact line. With a KPI
 * it maps the projected sanction status to an impact text and a severity.
 */
package cancel.ui

import fr.ixvator.features.p2pavailabilityconfirmation.R
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseUIData
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.PurchaseCanceledStated
import fr.ixvator.features.p2pavailabilityconfirmation.customviews.UIState
import app.parcel.model.CancellationKpi
import app.parcel.model.MessageSeverity
import app.resources.ResourceProvider

// Cancel availability screen state mapper: domain KPI/state → UI model.
fun CancelAvailabilityUiStateMapper(
    kpi: CancellationKpi?,
    state: PurchaseCanceledStated,
    resources: ResourceProvider,
): UIState.Success<CancelAvailabilityPurchaseUIData> = when (kpi) {
    // A missing KPI leaves impact null, so no impact text is shown.
    null -> {
        val message = resources.getString(R.string.shipping_cancellation_status_modal_information_text_no_penalty)
        UIState.Success(
            CancelAvailabilityPurchaseUIData(
                content = message,
                impact = null,
                severity = ConfirmationSeverity.Info,
                cancelState = state,
            )
        )
    }
    else -> {
        val kpiPercent = kpi.validatedOrdersPercentage
        // The content text is the same in both branches; only impact and severity depend on the
        // KPI.
        val message = resources.getString(R.string.shipping_cancellation_status_modal_information_text_no_penalty)
        // This when has no else branch and covers every MessageSeverity value. NONE and INFO share
        // the penalty text, and WARNING uses another; both format in the validated-orders
        // percentage. SANCTION takes no argument.
        val impact = when (kpi.projectedSanctionStatus) {
            MessageSeverity.NONE, MessageSeverity.INFO -> resources.getString(
                R.string.shipping_cancellation_status_modal_impact_text_penalty,
                kpiPercent,
            )
            MessageSeverity.WARNING -> resources.getString(
                R.string.shipping_cancellation_status_modal_impact_text_no_revolife,
                kpiPercent,
            )
            MessageSeverity.SANCTION -> resources.getString(
                R.string.shipping_cancellation_status_modal_impact_text_sanction,
            )
        }
        // Mirrors the impact mapping, so NONE and INFO both give Info severity.
        val severity = when (kpi.projectedSanctionStatus) {
            MessageSeverity.NONE, MessageSeverity.INFO -> ConfirmationSeverity.Info
            MessageSeverity.WARNING -> ConfirmationSeverity.Warning
            MessageSeverity.SANCTION -> ConfirmationSeverity.Sanction
        }
        UIState.Success(
            CancelAvailabilityPurchaseUIData(
                content = message,
                impact = impact,
                severity = severity,
                cancelState = state,
            )
        )
    }
}
