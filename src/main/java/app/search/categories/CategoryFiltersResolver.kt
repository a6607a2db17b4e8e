/*
 * Merges attribute, enum and range filters into one search parameter map, then adds null entries
 * for category-specific keys the map lacks. Holiday rentals and real estate each have their own
 * key list; other categories add nothing. The accommodation_type key is removed last, so it never
 * appears in the result, even if a key list contains it.
 */
package app.search.categories

import Ml.CategoryRepository
import Ye.fromAttributeGroups
import Ye.fromAttributes
import Ye.rangeFilterValues
import fr.ixvator.core.categories.CategoryId

public class CategoryFiltersResolver(
    private val categoryRepository: CategoryRepository
) {

    public suspend fun resolveFilters(
        categoryId: String,
        adAttributes: List<AdAttribute>,
        enumFilters: Map<String, List<String>>?,
        rangeFilters: Map<String, String>?,
        adAttributeGroups: ArrayList<AdAttributeGroup>
    ): Map<String, Any?> {
        val searchParams = mutableMapOf<String, Any?>().apply {
            putAll(adAttributes.fromAttributes())
            enumFilters?.let { putAll(adAttributeGroups.fromAttributeGroups(it)) }
            rangeFilters?.let { putAll(it.rangeFilterValues()) }
            // Must run after the other puts, because missing keys are computed against the map
            // built so far. Only absent keys come back, so no earlier value is overwritten.
            putAll(resolveCategoryFilters(this, categoryId))
        }.filterNot {
            it.key == "accommodation_type"
        }
        return searchParams.toMap()
    }

    private suspend fun resolveCategoryFilters(
        searchParams: Map<String, Any?>,
        categoryId: String,
    ): Map<String, Any?> =
        when ((categoryRepository.getParentCategory(categoryId) ?: categoryRepository.getCategoryById(categoryId))?.id) {
            CategoryId.HolidayRentals.toString() -> searchParams.nullifyMissingKeys(SearchFilterKeys.holidaysFilterKeys)
            CategoryId.RealEstate.toString() -> searchParams.nullifyMissingKeys(SearchFilterKeys.realEstateFilterKeys)
            else -> emptyMap()
        }

    private companion object {

        // Maps every key of the list that is absent from this map to null
        private fun Map<String, Any?>.nullifyMissingKeys(
            allKeysToNullify: List<String>,
        ): Map<String, Any?> {
            val missingKeys = mutableMapOf<String, Any?>()
            for (key in allKeysToNullify) {
                if (!containsKey(key)) {
                    missingKeys[key] = null
                }
            }
            return missingKeys.toMap()
        }
    }
}
