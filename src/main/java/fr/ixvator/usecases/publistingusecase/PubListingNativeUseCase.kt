/*
 * Declares the listing native ad use case: fetching an ad for a list position and a search
 * request, building a list of strings from regions and searched locations, and clearing.
 */
package fr.ixvator.usecases.publistingusecase

import fr.ixvator.core.search.LocationModel
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.regiondept.model.Region
import kotlinx.coroutines.Deferred

interface PubListingNativeUseCase {

    suspend fun get(
        position: Int,
        pubSearchRequestModel: PubSearchRequestModel,
        isBigNative: Boolean
    ): Deferred<ResultOf<PubListingNativeModel, Throwable>>?

    fun addSearchedRegionInside(
        allRegion: List<Region>,
        searchedLocations: List<LocationModel>?
    ): List<String>

    /**
     * Unlike the repository's clear, this is not suspending, so it can be called outside a
     * coroutine.
     */
    fun clear()
}
