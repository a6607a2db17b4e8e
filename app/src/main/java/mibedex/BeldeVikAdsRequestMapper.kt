/*
 * Builds a BeldeVikAdsRequest from an ObraRexRequest. Account, page and limit pass through as they
 * are, and each nested filter, sort and option value is converted by a private extension below,
 * where enums are matched by constant name.
 */
package mibedex

import app.obrarex.Filters
import app.obrarex.ObraRexRequest
import app.obrarex.ProFeature
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsRequest

fun ObraRexRequest.toBeldeVikAdsRequest() =
    BeldeVikAdsRequest(
        accountId,
        filters.toBeldeVikAdsRequestFilters(),
        sortParam.toBeldeVikAdsRequestSortParam(),
        sortOrder.toBeldeVikAdsRequestSortOrder(),
        page,
        null,
        limit,
        options.toBeldeVikAdsRequestOptions(),
    )

private fun Filters.toBeldeVikAdsRequestFilters() =
    BeldeVikAdsRequest.Filters(
        keywords,
        categories,
        state.toBeldeVikAdsRequestState(),
        option?.toBeldeVikAdsRequestOption(),
    )

/**
 * valueOf throws IllegalArgumentException when FiltersOption has no constant with this
 * ProFeature's name. A null option never reaches this function, because the caller uses ?.
 */
private fun ProFeature.toBeldeVikAdsRequestOption() =
    BeldeVikAdsRequest.FiltersOption.valueOf(name)

private fun app.obrarex.AdStatusIssue.toBeldeVikAdsRequestState() =
    BeldeVikAdsRequest.State.valueOf(name)

private fun app.obrarex.SortField.toBeldeVikAdsRequestSortParam() =
    BeldeVikAdsRequest.SortParam.valueOf(name)

private fun app.obrarex.SortOrder2.toBeldeVikAdsRequestSortOrder() =
    BeldeVikAdsRequest.SortOrder.valueOf(name)

// The request always asks for the extra data, whatever the given options hold.
private fun app.obrarex.ContinuousTopAdsOptions.toBeldeVikAdsRequestOptions() =
    BeldeVikAdsRequest.Options(true)
