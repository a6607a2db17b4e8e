package fr.ixvator.libraries.listing.bdc

/**
 * Transaction status of an ad.
 */
public enum class TransactionStatus {
    /**
     * NONE means the ad has no transaction in progress or completed.
     */
    SOLD,
    PENDING,
    NONE
}
