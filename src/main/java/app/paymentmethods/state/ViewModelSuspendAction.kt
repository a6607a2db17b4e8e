/*
 * Runs one view-model action, chosen by the kind given at construction, as a suspending coroutine
 * body. Each branch calls a use case on the view model and either writes the result into one of
 * its state holders (ibanState, addIbanState, cardState) or posts to one of its event streams
 * (navigationEvents, verifyAccountEvents).
 */
package app.paymentmethods.state

import Nf0.B_2
import app.iban.edit.IbanEditType
import app.iban.model.Iban
import app.iban.model.NetworkFailure
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.iban.update.entities.IbanEditCode
import fr.ixvator.ixbevel.utils.OutcomeMapper
import kotlin.coroutines.cancellation.CancellationException

class ViewModelSuspendAction(
    private val viewModel: IxbeVelViewModel,
    private val kind: Int,
) : suspend (B_2) -> Unit {

    // Kinds: 0 loads the IBAN, 1 and 4 send navigation events,
    // 2 loads the saved card, 3 requests an IBAN edit code.
    override suspend fun invoke(scope: B_2) {
        when (kind) {
            0 -> {
                val ibanState = viewModel.ibanState
                // Only the first IBAN in the returned list counts. An empty list or a null
                // footprint both give NoIban. On failure, NetworkFailure maps to NetworkError and
                // any other error maps to GenericError.
                when (val result = viewModel.getIbansUseCase.execute()) {
                    is Success -> {
                        val iban = (result.value as List<*>).firstOrNull() as Iban?
                        val footprint = iban?.footprint
                        if (footprint == null) {
                            ibanState.i(NoIban)
                        } else {
                            ibanState.i(AlreadyHasIban(footprint))
                            // addIbanState is reset to null only in the branch where an IBAN
                            // already exists.
                            viewModel.addIbanState.i(null)
                        }
                    }
                    is Failure -> ibanState.i(
                        if (result.error is NetworkFailure) NetworkError else GenericError
                    )
                }
            }
            1 -> viewModel.navigationEvents.m(EditIbanRequested)
            2 -> {
                val cardState = viewModel.cardState
                // Any exception from loading or mapping the card becomes CardLoadFailed, except
                // cancellation.
                try {
                    val savedCard = viewModel.getSavedCardUseCase.execute()
                    cardState.l(IxbeVelViewModel.toCardState(viewModel, savedCard))
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation is not caught by the generic handler
                    // below and reported as a load failure.
                    throw e
                } catch (e: Exception) {
                    cardState.l(CardLoadFailed)
                }
            }
            3 -> {
                // Loading is shown before the request. Success moves the state back to NoIban and
                // sends the edit code's requestId as a VerifyAccount event.
                viewModel.ibanState.l(Loading)
                val result = OutcomeMapper.toUpdateIbanOutcome(
                    viewModel.ibanEditCodeUseCase.request(IbanEditType.ADD_IBAN)
                )
                when (result) {
                    is Success -> {
                        val ibanEditCode = result.value as IbanEditCode
                        viewModel.ibanState.l(NoIban)
                        viewModel.verifyAccountEvents.m(VerifyAccount(ibanEditCode.requestId))
                    }
                    is Failure -> viewModel.ibanState.l(GenericError)
                }
            }
            else -> viewModel.navigationEvents.m(EditCardRequested)
        }
    }
}
