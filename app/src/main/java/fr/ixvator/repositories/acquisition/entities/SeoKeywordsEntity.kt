/*
 * Models a serialized payload whose "pages" object holds search filters: a category id, optional
 * keyword text, a location, named ranges and named enum value lists, with SerialName mapping wire
 * keys to property names.
 */
package fr.ixvator.repositories.acquisition.entities

import fr.ixvator.core.search.LocationFilter
import fr.ixvator.core.search.RangeItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeoKeywordsEntity(
    @SerialName("pages")
    val page: Page
) {
    @Serializable
    data class Page(
        val filters: Filters
    ) {
        /**
         * Every property except keywordFilter has a default, so a filters object missing those
         * keys still decodes, with empty maps or default objects.
         */
        @Serializable
        data class Filters(
            val category: SearchCategory = SearchCategory(),
            @SerialName("keywords")
            val keywordFilter: KeywordFilter? = null,
            @SerialName("location")
            val locationFilter: LocationFilter = LocationFilter(),
            @SerialName("ranges")
            val rangeItems: Map<String, RangeItem> = LinkedHashMap(),
            @SerialName("enums")
            val enumItems: Map<String, List<String>> = LinkedHashMap()
        ) {
            @Serializable
            data class SearchCategory(
                val id: String? = null
            )

            /**
             * Keyword text stays null when the "text" key is absent.
             */
            @Serializable
            data class KeywordFilter(
                @SerialName("text")
                val keywords: String? = null
            )
        }
    }
}
