package fr.ixvator.usecases.gardalio

/**
 *  Use case to check if the host calendar settings tooltip has been viewed and set it as viewed.
 */
interface MeldeVikSettingsTooltipViewedUseCase {

    /**
     * @return whether the settings tooltip has been viewed
     */
    suspend fun isSettingsTooltipViewed(): Boolean

    /**
     * Set the settings tooltip as viewed.
     */
    suspend fun setSettingsTooltipViewedOn()
}
