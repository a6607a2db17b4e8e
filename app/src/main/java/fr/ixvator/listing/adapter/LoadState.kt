package fr.ixvator.listing.adapter

/**
 * Load state of a pagination service.
 */
enum class LoadState {
    /**
     * DONE means no more pages will be loaded, not just that the last request succeeded.
     */
    LOADING,
    ERROR,
    DONE
}
