package fr.ixvator.libraries.corelocationmap.ui.renderers

/**
 * Represents the context in which the map is used.
 *
 * @property AD_VIEW Map used in the context of viewing ad details.
 * @property MAP_ACTIVITY Map used during the entire research context.
 * @property DEPOSIT Map used in the context of submitting ad page.
 */
enum class MapContext {
    /**
     * Callers can branch on this context, so a new entry needs handling wherever it is matched
     * exhaustively.
     */
    AD_VIEW, MAP_ACTIVITY, DEPOSIT
}
