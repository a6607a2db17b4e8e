/*
 * Loads the first refund decision for RefundViewModel, which launches this object on creation with
 * kind 1 for a warranty refund and 0 otherwise. A Success flag is passed to publishAgreement,
 * which fetches the agreement and sends the matching screen event. A Failure sends NoOpMarkerImpl
 * on the view model's events channel.
 */
package app.ui.coroutines

import app.ads12.ActionHandler
import app.kyc3.KycEffect
import app.marker.NoOpMarkerImpl
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.profile.MyProfileRouter
import kotlinx.coroutines.CoroutineScope

// Kind 0 is the regular refund, kind 1 the warranty refund.
class AgreementLoader(
    private val viewModel: RefundViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Both branches look up the same saved agreement id but ask different collaborators for
        // the flag.
        val result = if (kind == 0) {
            val source: MyProfileRouter = viewModel.agreementSource
            source.resolve(viewModel.agreementId())
        } else {
            val sheet: ActionHandler = viewModel.actionHandler
            sheet.fetchRentalProfile(viewModel.agreementId())
        }
        when (result) {
            is Success -> {
                // The cast requires Success to carry a Boolean; true later selects the
                // confirmation screen and false the form.
                val showConfirmation = result.value as Boolean
                viewModel.publishAgreement(showConfirmation, kind == 1)
            }
            is Failure -> {
                val status = result.error as KycEffect
                viewModel.events.send(NoOpMarkerImpl)
            }
        }
    }
}
