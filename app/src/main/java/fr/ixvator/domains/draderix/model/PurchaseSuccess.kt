package fr.ixvator.domains.draderix.model

/**
 * Represents successful outcomes of purchase operations.
 */
sealed interface PurchaseSuccess {
    /**
     * Represents successful purchase operation completion.
     */
    object Success : PurchaseSuccess

    /**
     * Represents the case where the purchase was already validated.
     */
    object PurchaseAlreadyValidated : PurchaseSuccess
}
