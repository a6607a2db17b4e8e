/*
 * Passes both tooltip-viewed calls straight to the injected local data repository, with no
 * caching, mapping or error handling of its own.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.repositories.gardalio.MeldeVikLocalDataRepository
import javax.inject.Inject

/**
 *  Implementation of the [MeldeVikSettingsTooltipViewedUseCase] interface.
 *
 *  @param meldeVikLocalDataRepository The local data repository.
 */
internal class MeldeVikSettingsTooltipViewedUseCaseImpl @Inject constructor(
    private val meldeVikLocalDataRepository: MeldeVikLocalDataRepository
) : MeldeVikSettingsTooltipViewedUseCase {

    /**
     * Reads the flag from the repository on every call, since this class keeps no state.
     */
    override suspend fun isSettingsTooltipViewed(): Boolean = meldeVikLocalDataRepository.isSettingsTooltipViewed()

    override suspend fun setSettingsTooltipViewedOn() {
        meldeVikLocalDataRepository.setSettingsTooltipViewedOn()
    }
}
