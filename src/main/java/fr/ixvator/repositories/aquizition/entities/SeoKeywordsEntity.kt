/*
 * Gson model of the seo config: a page holding search filters for category, keywords, location,
 * ranges and enum value lists.
 */
package fr.ixvator.repositories.aquizition.entities

import com.google.gson.annotations.SerializedName
import fr.ixvator.core.search.LocationFilter
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchCategory

/**
 * Details of specific page by id
 */
data class SeoKeywordsEntity(
        @SerializedName("pages")
        val page: Page,
) {
    /**
     * This is bound from the "pages" key, which holds a single object here, not a list.
     */
    data class Page(
            @SerializedName("filters")
            val filters: Filters,
    ) {
        /**
         * Ranges and enums are string-keyed maps, and keywordFilter is the only nullable filter.
         */
        data class Filters(
                @SerializedName("category")
                val category: SearchCategory = SearchCategory(),
                @SerializedName("keywords")
                var keywordFilter: KeywordFilter? = null,
                @SerializedName("location")
                var locationFilter: LocationFilter = LocationFilter(),
                @SerializedName("ranges")
                var rangeItems: Map<String, RangeItem> = HashMap(),
                @SerializedName("enums")
                var enumItems: Map<String, Array<String>> = HashMap(),
        ) {
            /**
             * Its text may be null even when the keywords object is present.
             */
            data class KeywordFilter(
                    @SerializedName("text")
                    val keywords: String?,
            )
        }
    }
}
