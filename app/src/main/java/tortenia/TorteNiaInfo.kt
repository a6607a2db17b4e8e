/*
 * Holds a seller's pro status, reply statistics, activity, online state and optional rating.
 */
package tortenia

data class TorteNiaInfo(
    val isProTopSeller: Boolean,
    val replyTime: String?,
    val replyRate: String?,
    val lastActivity: String?,
    val isOnline: Boolean,
    val ratingCount: Int?,
    val ratingValue: Float?
)
