/*
 * Groups the string tags that mark the listing's filtering and sorting chips, empty-state image
 * and text, ad info block and prospective tenants header title.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing

object SeltaVikDashboardListingTags {

    const val FILTERING_CHIP_TAG = "listing:filtering"
    const val SORTING_CHIP_TAG = "listing:sorting"
    const val EMPTY_IMAGE_TAG = "listing:empty_views:image"
    const val EMPTY_TEXT_TAG = "listing:empty_views:text"
    const val AD_INFO_TAG = "listing:ad_info"

    const val PROSPECTIVE_TENANTS_HEADER_TITLE = "listing:prospective_tenants:header_title"
}
