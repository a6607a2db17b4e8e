/*
 * Runs one of the warranty-loading flows for SelectWarrantyViewModel, chosen by index. Indices 0
 * and 1 reload the choices, and 2 sends an event and then reloads as a first load. Any other index
 * asks the repository which agreement step follows the warranty step and sends the matching
 * navigation event. Every result goes out through the view model's saved state and its event
 * channel.
 */
package warranty.selection

import agreementstep.IbanStep
import agreementstep.SummaryStep
import agreementstep.WalletCreationStep
import agreementstep.WarrantyStep
import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import app.featureflags.Flag
import app.featureflags.ReservationProcess
import fr.ixvator.core.vehicle.VehicleAdInfo
import app.outcome.Outcome.Success

class LoadWarrantyChoicesCollector(private val viewModel: SelectWarrantyViewModel, private val index: Int) {

    suspend fun invoke() {
        when (index) {
            0 -> {
                viewModel.loadWarrantyChoices(false)
            }
            1 -> {
                viewModel.loadWarrantyChoices(false)
            }
            2 -> {
                // The event is sent before the reload; on a rendezvous channel this send suspends
                // until a collector receives it.
                viewModel.eventChannel.send(AccountType2)
                viewModel.loadWarrantyChoices(true)
            }
            else -> {
                // With the reservation flag on, only the badge event is sent and no agreement step
                // is resolved.
                if (Flag.evaluator.isEnabled(ReservationProcess)) {
                    viewModel.eventChannel.send(BadgeBase() as Any)
                    return
                }

                // Shows the loader while the step is resolved, and both the success and the
                // failure branch below clear it again.
                viewModel.savedStateHandle.set("saved_state:loader_visibility", true)
                val warrantyResult = viewModel.warrantyRepository.resolveAgreementAction(
                    viewModel.getAgreement(),
                    WarrantyStep
                )

                if (warrantyResult is Success<*>) {
                    val w = (warrantyResult as Success<*>).value
                    viewModel.savedStateHandle.set("saved_state:loader_visibility", false)

                    // Steps without a dedicated screen fall back to the default event
                    val event = when (w) {
                        WalletCreationStep -> CreateWallet(
                            viewModel.getAgreement().id,
                            viewModel.savedStateHandle.requireParcelable<Parcelable>("extra:vehicle_ad_info") as VehicleAdInfo,
                            viewModel.getEntryPoint()
                        )
                        IbanStep -> ShowIBAN(
                            viewModel.getAgreement(),
                            viewModel.getEntryPoint()
                        )
                        SummaryStep -> ShowSummary(
                            viewModel.getAgreement(),
                            viewModel.savedStateHandle.requireParcelable<Parcelable>("extra:vehicle_ad_info") as VehicleAdInfo,
                            viewModel.getEntryPoint()
                        )
                        else -> MeltaRexContent
                    }
                    // E.g. a resolved IbanStep sends ShowIBAN with the current agreement and entry
                    // point.
                    viewModel.eventChannel.send(event as Any)
                } else {
                    viewModel.savedStateHandle.set("saved_state:loader_visibility", false)
                    viewModel.eventChannel.send(MeltaRexContent as Any)
                }
            }
        }
    }
}
