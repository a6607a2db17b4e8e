/*
 * Turns the per-ad statistics response into the use-case model, one entry per ad in the response.
 */
package fr.ixvator.usecases.seltavik.mappers.statistics

import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics

/**
 * A null statistics list yields an empty list instead of throwing.
 */
internal fun NorraVioStatisticsResponse.toModel() =
    NorraVioStatistics(
        statistics = statistics
            ?.map { it.toModel() }
            ?: emptyList()
    )

/**
 * Each per-ad field is required and throws when null. listId is converted to Long and then to
 * String.
 */
internal fun NorraVioStatisticsResponse.AdNorraVio.toModel() =
    NorraVioStatistics.AdNorraVio(
        listId = requireNotNull(listId).toLong().toString(),
        totalApplicationCount = requireNotNull(totalApplicationCount).toInt(),
        favoriteApplicationCount = requireNotNull(favoriteApplicationCount).toInt(),
        unreadApplicationCount = requireNotNull(unreadApplicationCount).toInt()
    )
