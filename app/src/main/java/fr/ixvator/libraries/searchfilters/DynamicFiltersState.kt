/*
 * Wraps the immutable dynamic filters and delegates every ImmutableList member to them, so the
 * state can be used directly as the list.
 */
package fr.ixvator.libraries.searchfilters

import fr.ixvator.libraries.searchfilters.model.DynamicFilter
import kotlinx.collections.immutable.ImmutableList

public data class DynamicFiltersState(val filters: ImmutableList<DynamicFilter>) :
    ImmutableList<DynamicFilter> by filters
