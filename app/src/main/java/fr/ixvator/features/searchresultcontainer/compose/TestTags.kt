package fr.ixvator.features.searchresultcontainer.compose

/**
 * Contains the tags used to target composables in tests.
 */
object TestTags {
    /**
     * Must match the tag set on the listing composable, or tests lose their target.
     */
    const val SEARCH_LISTING = "search_listing_test_tag"
}
