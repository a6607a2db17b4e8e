/*
 * Runs the purchase form load as a suspending function over a view model. It publishes
 * LoadingState first, then either PurchaseSuccessState or PurchaseErrorState, into the view
 * model's uiState. Each state change is a compareAndSet retry loop that replaces whatever value is
 * current.
 */
package app.lanmetra.creation

import fr.ixvator.domains.purchase.models.PurchaseException
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class LoadPurchaseFormInfo(
    private val viewModel: PurchaseFormViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val _uiState = viewModel.uiState
            // Retries until the swap lands, so a concurrent writer cannot make this state change
            // get lost.
            while (true) {
                val value = _uiState.value
                if (_uiState.compareAndSet(value, LoadingState)) break
            }
            viewModel.loadAd()
            viewModel.startPurchase()
            viewModel.loadPurchaseFormInfo()
            val purchaseFormInfo = viewModel.purchaseFormInfoUI
            // A null form info after a load that threw nothing is reported as TechnicalException.
            if (purchaseFormInfo != null) {
                while (true) {
                    val value2 = _uiState.value
                    if (_uiState.compareAndSet(value2, PurchaseSuccessState(purchaseFormInfo))) break
                }
                return
            }
            while (true) {
                val value = _uiState.value
                if (_uiState.compareAndSet(value, PurchaseErrorState(PurchaseException.TechnicalException))) break
            }

        } catch (pie: PurchaseException) {
            val _uiState = viewModel.uiState
            while (true) {
                val value = _uiState.value
                if (_uiState.compareAndSet(value, PurchaseErrorState(pie))) break
            }
        } catch (throwable: Throwable) {
            coroutineScope.logcat(LogPriority.DEBUG) { throwable.asLog() }
            val _uiState = viewModel.uiState
            while (true) {
                val value = _uiState.value
                if (_uiState.compareAndSet(value, PurchaseErrorState(PurchaseException.UnknownError(throwable)))) break
            }
        }
    }
}
