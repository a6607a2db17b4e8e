/*
 * Builds the cancel-purchase UI data from an optional cancellation KPI, loading every text through
 * the injected string provider. The projected sanction status drives both the description
 * (toDescription) and the sanction UI state (toSanctionUIState), so the text and the severity
 * always match. DEFAULT and INFO both map to the info variant in each of them.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

import fr.ixvator.domains.purchase.models.CancellationKpi
import app.parcel.model.MessageSeverity as ProjectedSanctionStatus
import fr.ixvator.p2pavailabilityconfirmation.R

import javax.inject.Inject

internal class CancellationKpiUIDataTransformerImpl @Inject constructor(
    val extraFieldStringProvider: ExtraFieldStringProvider
) : CancellationKpiUIDataTransformer {

    override fun invoke(
        cancellationKpi: CancellationKpi?,
        state: PurchaseCanceledStated
    ): CancelAvailabilityPurchaseUIData {
        // With a KPI, for example status WARNING and 80 validated orders percent, the result is
        // the title, the warning description formatted with 80, and SanctionUIState.Warning. The
        // passed state is carried through unchanged.
        return cancellationKpi?.let { cancellationKpi: CancellationKpi ->
            CancelAvailabilityPurchaseUIData(
                extraFieldStringProvider.getString(R.string.p2p_availability_confirmation_cancel_title),
                toDescription(
                    cancellationKpi.projectedSanctionStatus,
                    cancellationKpi.validatedOrdersPercentage
                ),
                toSanctionUIState(cancellationKpi.projectedSanctionStatus),
                state
            )
        } ?: run {
            // Without a KPI there is no description (null), and the sanction state falls back to
            // Info. The title and state are the same as in the KPI case.
            CancelAvailabilityPurchaseUIData(
                extraFieldStringProvider.getString(R.string.p2p_availability_confirmation_cancel_title),
                null,
                SanctionUIState.Info,
                state
            )
        }
    }

    fun toSanctionUIState(
        sanctionStatus: ProjectedSanctionStatus
    ): SanctionUIState {
        // Used as an expression, this when must list every status, so a new status fails to
        // compile here until it is mapped.
        return when (sanctionStatus) {
            ProjectedSanctionStatus.DEFAULT,
            ProjectedSanctionStatus.INFO -> SanctionUIState.Info

            ProjectedSanctionStatus.WARNING -> SanctionUIState.Warning
            ProjectedSanctionStatus.SANCTION -> SanctionUIState.Sanction
        }
    }

    fun toDescription(
        sanctionStatus: ProjectedSanctionStatus,
        validatedOrdersPercentage: Int
    ): String {
        return when (sanctionStatus) {
            ProjectedSanctionStatus.INFO,
            ProjectedSanctionStatus.DEFAULT -> extraFieldStringProvider.getString(
                R.string.p2p_availability_confirmation_cancel_description_info,
                validatedOrdersPercentage
            )
            ProjectedSanctionStatus.WARNING -> extraFieldStringProvider.getString(
                R.string.p2p_availability_confirmation_cancel_description_warning,
                validatedOrdersPercentage
            )
            // The sanction text takes no format argument, so the percentage is ignored for this
            // status.
            ProjectedSanctionStatus.SANCTION -> extraFieldStringProvider.getString(
                R.string.p2p_availability_confirmation_cancel_description_danger
            )
        }
    }
}
