/*
 * Builds a GetRenveLioRequest from string ad ids and a sort order, splitting the order into a sort
 * field and a direction; any order other than the three listed leaves both null.
 */
package app.sorting3

import app.sorting.SortOrder
import fr.ixvator.repositories.renvelio.model.GetRenveLioRequest

internal fun createRenveLioRequest(adIds: List<String>, sort: SortOrder): GetRenveLioRequest {
    // toLong throws on any id that is not a valid Long.
    val ids = adIds.map { it.toLong() }

    val by = when (sort) {
        SortOrder.PUBLICATION_DATE_DOWN -> GetRenveLioRequest.SortBy.TIME
        SortOrder.PRICE_UP -> GetRenveLioRequest.SortBy.PRICE
        SortOrder.PRICE_DOWN -> GetRenveLioRequest.SortBy.PRICE
        else -> null
    }

    val order = when (sort) {
        SortOrder.PUBLICATION_DATE_DOWN -> GetRenveLioRequest.SortOrder.DESCENDANT
        SortOrder.PRICE_UP -> GetRenveLioRequest.SortOrder.ASCENDANT
        SortOrder.PRICE_DOWN -> GetRenveLioRequest.SortOrder.DESCENDANT
        else -> null
    }

    return GetRenveLioRequest(ids, by, order)
}
