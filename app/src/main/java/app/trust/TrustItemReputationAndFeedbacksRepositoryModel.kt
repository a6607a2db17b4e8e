/*
 * Bundles an item's title and picture with its reputation and feedback list.
 */
package app.trust

data class TrustItemReputationAndFeedbacksRepositoryModel(
    val title: String?,
    val pictureUrl: String?,
    val reputation: TrustReputationRepositoryModel?,
    val feedbacks: List<TrustFeedbackRepositoryModel>?,
)
