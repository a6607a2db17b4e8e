package fr.ixvator.features.searchfunnels.ui

/**
 * Default funnel search id supplier, always returning 0.
 */
private object FunnelSearchIdDefault : () -> Long {
    /**
     * Constant supplier; every caller receives 0 regardless of funnel state.
     */
    override fun invoke() = 0L
}
