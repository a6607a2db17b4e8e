/*
 * Exposes the current request's sort type, re-emitted whenever the configuration flow emits.
 */
package fr.ixvator.features.searchresultmainlisting

import fr.ixvator.core.search.SortType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal val SearchResultsViewModel.sortTypeState: Flow<SortType>
    get() = _configuration.map { it.searchRequestModel.sortType }
