package fr.ixvator.repositories.gardalio

/**
 * Host calendar values kept on the device.
 */
interface MeldeVikLocalDataRepository {

    /**
     * @return whether the settings tooltip has been viewed
     */
    suspend fun isSettingsTooltipViewed(): Boolean

    /**
     * Set the settings tooltip as viewed.
     */
    suspend fun setSettingsTooltipViewedOn()
}
