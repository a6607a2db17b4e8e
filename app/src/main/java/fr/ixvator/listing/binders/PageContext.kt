package fr.ixvator.listing.binders

/**
 * ## Description
 * Enum providing information about the context where the banner declared with listing components
 * is defined to allow [Binder] to adapt the bound views behavior depending on that context.
 */
enum class PageContext {
    /**
     * Binders switch on these values, so adding one may need a new branch wherever the context is
     * checked.
     */
    AD_VIEW,
    DISCOVERY,
    SEARCH_RESULTS,
    SIMILAR_ADS
}
