package fr.ixvator.domains.fenvetra.model

/**
 * Possible successes of a purchase action
 */
sealed interface PurchaseActionSuccess {

    /**
     * Success state of an action.
     */
    data object Success : PurchaseActionSuccess

    /**
     * The action was already reported.
     */
    data object AlreadyReported : PurchaseActionSuccess

}
