package fr.ixvator.features.feedback

/**
 * Holds transaction-related information.
 */
data class TransactionInfo(
    val category: TransactionAdCategory,
    val name: String,
    val adTitle: String,
    val userToken: String,
    val isPart: Boolean,
    val ratedUserId: String,
    val itemType: String,
    val externalProvider: String
)
