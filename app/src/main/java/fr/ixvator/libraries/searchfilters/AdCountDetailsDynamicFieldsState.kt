/*
 * Models whether ad count details are displayed or hidden.
 */
package fr.ixvator.libraries.searchfilters

import fr.ixvator.usecases.searchadcount.SearchAggregations

sealed class AdCountDetailsDynamicFieldsState {

    /**
     * Only the shown state carries search aggregations.
     */
    class ShowAdCountDetails(
        val aggregations: SearchAggregations
    ) : AdCountDetailsDynamicFieldsState()

    object HideAdCountDetails : AdCountDetailsDynamicFieldsState()

}
