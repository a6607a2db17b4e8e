/*
 * Holds the ad analysis figures as plain values: lead, call, view, favourite and message counts, a
 * CTR integer and nullable text fields.
 */
package adoptions.status

data class BeldeVikAdsAnalysisUi(
    val lastTopList: String?,
    val issue: IssueStatus,
    val erosion: String?,
    val ctr: Int,
    val listsCount: Int,
    val viewsCount: Int,
    val totalFavoritesCount: Int,
    val totalMessagesCount: Int,
    val totalPhonesCount: Int,
    val phonesCount: Int,
    val shouldDisplayLeadsCount: Boolean,
    val leadsCount: Int,
    val callsCount: Int,
    val missedCallsCount: Int
)
