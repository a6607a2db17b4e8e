/*
 * Carries a transaction's parent category id, label and sub category id.
 */
package fr.ixvator.features.feedback

data class TransactionAdCategory(
    val categoryId: Int?,
    val categoryLabel: String?,
    val subCategoryId: Int?
)
