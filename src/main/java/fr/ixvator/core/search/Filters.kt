/*
 * Holds the filters serialized with a search request, with range and enum filters kept in maps
 * keyed by parameter name. The add methods overwrite one entry per parameter, and categoryId and
 * userId read and write through category and owner.
 */
package fr.ixvator.core.search

import fr.ixvator.repositories.commonmodels.search.response.OwnerResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Search filters sent with a search request.
 */
@Serializable
data class Filters(
    var category: SearchCategory = SearchCategory.Category(),
    val owner: OwnerResponse = OwnerResponse(),
    var owners: List<SearchRequest.Owner> = listOf(),
    @SerialName("keywords") var keywordFilter: KeywordFilter = KeywordFilter(),
    @SerialName("location") var locationFilter: LocationFilter = LocationFilter(),
    @SerialName("ranges") var rangeItems: MutableMap<String, RangeItem> = mutableMapOf(),
    @SerialName("enums") var enumItems: MutableMap<String, List<String>> = mutableMapOf()
) {

    /**
     * Replaces any earlier values for this parameter with a one-element list.
     */
    fun addEnumItem(parameter: String, value: String) {
        enumItems[parameter] = listOf(value)
    }

    fun addEnumItem(parameter: String, values: List<String>) {
        enumItems[parameter] = values
    }

    fun addRangeItem(parameter: String, rangeItem: RangeItem) {
        rangeItems[parameter] = rangeItem
    }
    /**
     * Reads null when category is not a Category; setting replaces the whole category with a new
     * Category holding only this id.
     */
    var categoryId: String?
        get() = (category as? SearchCategory.Category)?.id
        set(value) {
            category = SearchCategory.Category(id = value)
        }

    var userId: String?
        get() = owner.userId
        set(value) {
            // Mutates the owner instance in place, so copies of Filters that share it see the
            // change.
            owner.userId = value
        }
}
