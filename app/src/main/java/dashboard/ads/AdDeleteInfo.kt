/*
 * Pairs a listing id with a flag saying whether that ad is a draft.
 */
package dashboard.ads

data class AdDeleteInfo(
    val listId: String,
    val isDraft: Boolean
)
