/*
 * Describes a landing-page ad carousel: display fields, optional tracking, and optional
 * SearchCriteria built from the search module's category, ad type, sort and range types. The
 * criteria and their Location entries are data classes, so they compare by content.
 */
package fr.ixvator.usecases.landingpage.models

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SortType

class AdViewCarrouselContent(
    orderId: String,
    val variant: String?,
    val title: String?,
    val subtitle: String?,
    val linkTo: String?,
    val backgroundColor: String?,
    val searchCriteria: SearchCriteria?,
    val tracking: ContentTracking?
) : Content(orderId) {

    /**
     * categoryId, adType, sortBy and keywords have no defaults and must be passed. The other
     * criteria default to empty collections, a null category or a limit of 10.
     */
    data class SearchCriteria(
        val categoryId: Int,
        var category: Category? = null,
        val adType: OldAdType?,
        val limitAds: Int = 10,
        val sortBy: SortType?,
        val ranges: Map<String, RangeItem> = mapOf(),
        val searchParams: Map<String, List<String>> = mapOf(),
        val keywords: String?,
        val locations: List<Location> = emptyList(),
    ) {
        data class Location(
            val type: LocationType,
            val departmentId: Int
        ) {
            /**
             * Sealed with two object cases, so a when can cover them without an else.
             */
            sealed class LocationType {

                /**
                 * Search the ads on the User department id
                 */
                object Department : LocationType()

                /**
                 *  Search the ads on the User department id and the neighbours
                 */
                object DepartmentNear : LocationType()
            }
        }
    }
}
