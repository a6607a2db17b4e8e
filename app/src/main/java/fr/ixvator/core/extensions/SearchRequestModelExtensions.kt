package fr.ixvator.core.extensions

import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel

/**
 * Add or remove date filter in [SearchRequestModel].
 */
var SearchRequestModel.dates
    get() = rangeFilters["date"] as RangeItem?
    set(value) {
        rangeFilters = if (value != null) rangeFilters + ("date" to value) else rangeFilters - "date"
    }

/**
 * Count the number of currently applied filters.
 * A range filter of date will count for one filter.
 */
val SearchRequestModel.numFilters
    get() = enumFilters.size + rangeFilters.size
