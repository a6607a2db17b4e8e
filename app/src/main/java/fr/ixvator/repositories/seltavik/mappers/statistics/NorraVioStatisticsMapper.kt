/*
 * Converts the statistics response into the domain model, turning each entry through the nested
 * toModel.
 */
package fr.ixvator.repositories.seltavik.mappers.statistics

import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics

/**
 * A null statistics list yields an empty result rather than an error.
 */
fun NorraVioStatisticsResponse.toModel(): NorraVioStatistics = NorraVioStatistics(
    statistics = statistics?.map { it.toModel() }.orEmpty()
)

/**
 * Each entry is strict: requireNotNull throws IllegalArgumentException on the first missing field,
 * so one incomplete entry fails the whole response mapping.
 */
fun NorraVioStatisticsResponse.AdNorraVio.toModel(): NorraVioStatistics.AdNorraVio =
    NorraVioStatistics.AdNorraVio(
        listId = requireNotNull(listId).toLong().toString(),
        totalApplicationCount = requireNotNull(totalApplicationCount).toInt(),
        favoriteApplicationCount = requireNotNull(favoriteApplicationCount).toInt(),
        unreadApplicationCount = requireNotNull(unreadApplicationCount).toInt()
    )
