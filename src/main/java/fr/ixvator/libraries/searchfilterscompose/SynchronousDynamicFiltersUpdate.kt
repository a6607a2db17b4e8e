/*
 * Applies a batch of keyed values to a filter state. Each key is matched to the first filter whose
 * data feature param equals it. The transform then builds that filter's replacement, and a new
 * state is returned with the replacements in place and the original order kept.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.libraries.searchfilterscompose.model.DynamicFilter
import kotlinx.collections.immutable.toImmutableList

private class SynchronousDynamicFiltersUpdate<T>(
    private val map: Map<String, T>,
    private val transform: (DynamicFilter, T) -> DynamicFilter,
) : Function1<DynamicFiltersState, DynamicFiltersState> {
    override fun invoke(dynamicFiltersState: DynamicFiltersState): DynamicFiltersState {
        return map.entries
            .mapNotNull { (key, value) ->
                dynamicFiltersState.find { it.dataFeature.param == key }?.let {
                    it to value
                }
            }
            .toMap()
            .let { transformationMap ->
                dynamicFiltersState.toMutableList().apply {
                    transformationMap.forEach { entry ->
                        val itemToReplace = entry.key
                        val replace = transform(itemToReplace, entry.value)
                        val indexOf = indexOf(itemToReplace)
                        require(indexOf in indices) { "The element does not exist" }
                        set(indexOf, replace)
                    }
                }
            }
            .toImmutableList()
            .let { newDynamicFilters ->
                DynamicFiltersState(newDynamicFilters)
            }
    }
}
