/*
 * Suspend helpers used alongside the saved search screen. One toggles an alert and then updates
 * the search through the wrapped SavedSearchViewModel. Another shows a snackbar and dispatches to
 * one of two callbacks by its result. A third builds a card payment request and pushes its state
 * into a SplitPaymentViewModel. Only saveAlert uses the wrapped view model; the other two act
 * solely on their parameters.
 */
package savedsearch

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import cardmethod.CardFormState
import fr.ixvator.core.Price
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import java.util.UUID
import java.util.concurrent.CancellationException
import mappers.toCard
import snackbar.AppSnackbarHostState
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import app.payment.cardform.SplitPaymentViewModel

@Suppress("MagicNumber")
internal class SuspendTask(
    private val savedSearchViewModel: SavedSearchViewModel,
) {
    suspend fun saveAlert(
        savedSearch: SavedSearch,
        alertEnabled: Boolean,
        name: String,
        requestModel: SearchRequestModel,
        searchRequestModelName: String,
    ) {
        // runCatching also catches coroutine cancellation, which on the JVM is this
        // java.util.concurrent type. Rethrowing it first keeps cancellation from being swallowed
        // or treated as an ordinary failure.
        val result = runCatching {
            savedSearchViewModel.savedSearchUseCase.updateAlertState(savedSearch, alertEnabled).getOrThrow()
        }
        val exception = result.exceptionOrNull()
        if (exception is CancellationException) {
            throw exception
        }

        // The search is only updated after the alert state change succeeds; any other failure is
        // rethrown to the caller.
        result.onSuccess {
            // updateSearch only launches its work, so saveAlert can return before the search
            // update finishes, and that update's errors never reach this caller.
            savedSearchViewModel.updateSearch(
                name,
                requestModel,
                searchRequestModelName,
                savedSearch.pushNotificationEnabled,
                savedSearch.emailNotificationEnabled
            )
        }.getOrThrow()
    }

    /**
     * Suspends until the snackbar leaves the screen, so the matching callback runs only after the
     * user or the long timeout ends it. The Res parameters are used directly as text.
     */
    suspend fun showSnackbarAndRun(
        snackbarHostState: AppSnackbarHostState,
        actionPerformedMessageRes: String,
        type: SemanticColor,
        actionPerformedActionLabelRes: String,
        withDismissAction: Boolean,
        onUserDismissed: () -> Unit,
        onActionPerformed: () -> Unit,
    ) {
        val visuals = SnackbarVisualsImpl(
            message = actionPerformedMessageRes,
            semanticColor = type,
            actionLabel = actionPerformedActionLabelRes,
            withDismissAction = withDismissAction,
            duration = SnackbarDuration.Long,
        )
        // Timing out and swiping away both count as Dismissed, so onUserDismissed runs for either.
        when (snackbarHostState.showSnackbar(visuals)) {
            SnackbarResult.Dismissed -> onUserDismissed()
            SnackbarResult.ActionPerformed -> onActionPerformed()
        }
    }

    suspend fun emitPayment(
        viewModel: SplitPaymentViewModel,
        chosenCard: CardFormState,
        order: SplitPaymentOrder,
        deduction: EWalletDeduction?,
        price: Price,
        saveCard: Boolean,
    ) {
        viewModel.apply {
            // UUID.fromString throws on a malformed orderId before any request is built. A null
            // deduction passes a null amount.
            val paymentState = cardPaymentService.createCardRequest(
                UUID.fromString(order.orderId),
                price,
                deduction?.amount,
                chosenCard.toCard(),
                saveCard,
                order.financingTypeCodes,
            )
            emitPaymentState(paymentState)
        }
    }

}
