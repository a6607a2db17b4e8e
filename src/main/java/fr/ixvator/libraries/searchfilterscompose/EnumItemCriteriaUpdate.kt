/*
 * Builds a filter update that sets the values of one enum criterion on multi-checkbox filters and
 * returns any other filter type unchanged.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.libraries.searchfilterscompose.model.DynamicFilter

private class EnumItemCriteriaUpdate(
    private val enumCriteriaKey: String,
) : Function2<DynamicFilter, List<String>, DynamicFilter> {
    override fun invoke(dynamicFilter: DynamicFilter, newValues: List<String>): DynamicFilter =
        if (dynamicFilter is DynamicFilter.FormMultiCheckBox) {
            dynamicFilter.copy(
                enumFilters = dynamicFilter.enumFilters.toMutableMap().apply {
                    // put replaces any earlier list under this key, so new values overwrite the
                    // old ones rather than merge with them.
                    put(enumCriteriaKey, newValues)
                }.toMap(),
            )
        } else dynamicFilter
}
