package fr.ixvator.features.dashboardads.ui.model

/**
 * PAUSE and UNPAUSE are separate items rather than one toggle entry.
 */
internal enum class DashboardOnlineAdsMenuItem {

    /**
     * Item for selecting an advert
     */
    SELECT,

    /**
     * Item for deleting an advert
     */
    DELETE,

    /**
     * Item for pausing an advert
     */
    PAUSE,

    /**
     * Item for unpausing an advert
     */
    UNPAUSE
}
