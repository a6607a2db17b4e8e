/*
 * Reports whether a value is already among the enum filter selections stored under a feature's
 * param, ignoring case.
 */
package fr.ixvator.libraries.searchfilterscompose.utils

import fr.ixvator.repositories.formsdata.entities.Feature
import kotlinx.collections.immutable.ImmutableMap

internal fun isValueAlreadySet(
    value: String?,
    feature: Feature,
    enumFilters: ImmutableMap<String, List<String>>
): Boolean {
    // A missing param entry or a null value gives false.
    return enumFilters[feature.param]?.any {
        it.equals(value, ignoreCase = true)
    } ?: false
}
