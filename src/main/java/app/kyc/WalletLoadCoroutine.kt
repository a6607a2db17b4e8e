/*
 * Dispatches view model background work by integer mode and returns the chosen branch's result.
 */
package app.kyc

import app.datastore.putPreference
import app.preferences.keys.LastSeenEwalletBalance
import fr.ixvator.core.Price

/** Coroutine bodies launched by the view model, selected by mode. */
internal suspend fun runWalletCoroutine(viewModel: WalletViewModel, mode: Int): Any? =
    when (mode) {
        0 -> viewModel.kycStatusUseCase.observe(null).collect(WalletStateCollector(viewModel, 0))
        1 -> viewModel.walletUseCase.load()
        2 -> viewModel.events.emit(RefreshEvent)
        else -> {
            // Modes other than 0 to 2 store zero cents as the last seen balance.
            viewModel.walletPreferences.dataStore.putPreference(LastSeenEwalletBalance, Price.ZERO.cents)
            Unit
        }
    }
