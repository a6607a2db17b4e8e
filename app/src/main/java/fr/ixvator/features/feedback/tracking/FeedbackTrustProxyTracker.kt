/*
 * Holds context for feedback tracking in a mutable externalData property. fillExternalData
 * replaces the whole value with fields copied from the transaction and the source key, and
 * Source.toTrackingKey turns the navigation source into a fixed string.
 */
package fr.ixvator.features.feedback.tracking

import fr.ixvator.features.feedback.TransactionFeedbackNavigator.Source
import fr.ixvator.features.feedback.TransactionInfo

interface FeedbackTrustProxyTracker {
    var externalData: ExternalData?

    fun fillExternalData(
        transactionInfo: TransactionInfo,
        source: Source
    ) {
        externalData = ExternalData(
            isPart = transactionInfo.isPart,
            categoryId = transactionInfo.category.categoryId,
            subCategoryId = transactionInfo.category.subCategoryId,
            originalSection = source.toTrackingKey(),
        )
    }

    /**
     * The when has one branch per Source constant and no else, so a new Source constant fails to
     * compile until it gets its own key here.
     */
    fun Source.toTrackingKey(): String {
        return when (this) {
            Source.FROM_TRANSACTION -> ORIGINAL_SECTION_TRANSACTION
            Source.FROM_MESSAGING -> ORIGINAL_SECTION_MESSAGING
            Source.FROM_DEEPLINK -> ORIGINAL_SECTION_DEEPLINK
        }
    }

    /**
     * Category ids are kept as Int here, while FeedbackInputTrackingTag takes them as String, so a
     * conversion is needed between the two.
     */
    data class ExternalData(
        val isPart: Boolean? = null,
        val categoryId: Int? = null,
        val subCategoryId: Int? = null,
        val originalSection: String? = null
    )

    companion object {
        const val ORIGINAL_SECTION_TRANSACTION = "transaction"
        const val ORIGINAL_SECTION_MESSAGING = "messaging"
        const val ORIGINAL_SECTION_DEEPLINK = "deeplink"
    }
}
