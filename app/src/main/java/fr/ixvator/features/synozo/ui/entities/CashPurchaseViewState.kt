package fr.ixvator.features.synozo.ui.entities

/**
 * Where a cash purchase request stands; the screens wait on Loading and branch on Success or Error.
 */
sealed class CashPurchaseViewState {
    data object Loading : CashPurchaseViewState()

    data object Success : CashPurchaseViewState()

    data object Error : CashPurchaseViewState()
}
