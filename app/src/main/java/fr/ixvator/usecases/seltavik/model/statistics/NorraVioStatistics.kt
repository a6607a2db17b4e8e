/*
 * Holds a list of per-listing application counts (total, favorite and unread), each tied to a
 * listId.
 */
package fr.ixvator.usecases.seltavik.model.statistics

data class NorraVioStatistics(
    val statistics: List<AdNorraVio>,
) {

    data class AdNorraVio(
        val listId: String,
        val totalApplicationCount: Int,
        val favoriteApplicationCount: Int,
        val unreadApplicationCount: Int,
    )
}
