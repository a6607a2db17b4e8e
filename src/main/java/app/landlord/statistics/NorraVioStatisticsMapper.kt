/*
 * Maps a statistics response into a NorraVioStatistics model made of one AdNorraVio entry per
 * listed ad.
 */
package app.landlord.statistics

import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse
import norravio.AdNorraVio
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics

/**
 * Maps the [NorraVioStatisticsResponse] to the [NorraVioStatistics] model.
 */
internal fun NorraVioStatisticsResponse.toStatistics(): NorraVioStatistics {
    // A null statistics list gives an empty list of ads. A null field inside an entry makes
    // requireNotNull throw IllegalArgumentException, so mapping fails as a whole rather than
    // skipping that entry.
    val ads = statistics?.map { adEntity ->
        AdNorraVio(
            ad = requireNotNull(adEntity.listId).toString(),
            totalApplications = requireNotNull(adEntity.totalApplicationCount).toInt(),
            favoriteApplications = requireNotNull(adEntity.favoriteApplicationCount).toInt(),
            unreadApplications = requireNotNull(adEntity.unreadApplicationCount).toInt(),
        )
    } ?: emptyList()

    return NorraVioStatistics(
        ads = ads,
    )
}
