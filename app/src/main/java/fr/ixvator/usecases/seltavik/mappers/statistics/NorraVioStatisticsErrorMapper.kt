/*
 * Maps each repository statistics error into the matching use-case statistics error, keeping the
 * throwable held by Unknown.
 */
package fr.ixvator.usecases.seltavik.mappers.statistics

import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatisticsError
import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsError as NorraVioStatisticsErrorEntity

/**
 * The when expression has no else branch, so a new entity case must get an arm here before the
 * code compiles.
 */
internal fun NorraVioStatisticsErrorEntity.toModel(): NorraVioStatisticsError =
    when (this) {
        NorraVioStatisticsErrorEntity.Network -> NorraVioStatisticsError.Network
        NorraVioStatisticsErrorEntity.UnauthorizedUser -> NorraVioStatisticsError.UnauthorizedUser
        is NorraVioStatisticsErrorEntity.Unknown -> NorraVioStatisticsError.Unknown(throwable)
    }
