package fr.ixvator.libraries.listing.classic

/**
 * Transaction status of an ad.
 */
public enum class TransactionStatus {
    /**
     * Same values as the bdc TransactionStatus, but a separate type, so converting between them
     * needs an explicit mapping.
     */
    SOLD,
    PENDING,
    NONE
}
