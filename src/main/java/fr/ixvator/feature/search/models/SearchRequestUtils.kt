/*
 * Turns a SearchRequestModel into a SearchRequest by passing each model field through
 * SearchRequestFactory, optionally overlaying the signed-in user's identifiers. The two-argument
 * overload delegates to the one-argument builder and then edits the returned request, so user data
 * is applied last.
 */
package fr.ixvator.feature.search.models

import fr.ixvator.core.User
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.search.SearchRequestFactory
import fr.ixvator.repositories.search.SearchRequestModel

internal object SearchRequestUtils {
    fun buildSearchRequest(searchRequestModel: SearchRequestModel, user: User): SearchRequest {
        val searchRequest = buildSearchRequest(searchRequestModel)
        // Anonymous users add nothing; for a logged user the id is assigned after every model
        // field has been applied.
        if (user.isLogged()) {
            searchRequest.userId = user.id
            // A null or empty store id leaves whatever store id the model step set.
            if (!user.storeId.isNullOrEmpty()) {
                searchRequest.storeId = user.storeId
            }
        }

        return searchRequest
    }

    /**
     * Starts from an empty request and applies each criterion in turn; the limit and featured
     * limit take no model input, so their values come from the factory.
     */
    fun buildSearchRequest(searchRequestModel: SearchRequestModel): SearchRequest {
        val searchRequest = SearchRequest()
        SearchRequestFactory.addKeyword(searchRequest, searchRequestModel.keywords)
        SearchRequestFactory.addTitleOnly(searchRequest, searchRequestModel.isTitleOnly)
        SearchRequestFactory.addUrgent(searchRequest, searchRequestModel.isUrgent)
        SearchRequestFactory.addOwnerType(searchRequest, searchRequestModel.isPrivateAd, searchRequestModel.isCompanyAd)
        SearchRequestFactory.addRegions(searchRequest, searchRequestModel.regions)
        SearchRequestFactory.addDepartments(searchRequest, searchRequestModel.departments)
        SearchRequestFactory.addCitiesZipCodes(searchRequest, searchRequestModel.citiesZipCodes)
        SearchRequestFactory.addLocations(searchRequest, searchRequestModel.locations)
        SearchRequestFactory.addGeolocation(searchRequest, searchRequestModel.radiusKm, searchRequestModel.latitude, searchRequestModel.longitude)
        SearchRequestFactory.addCategory(searchRequest, searchRequestModel.category)
        SearchRequestFactory.addStoreId(searchRequest, searchRequestModel.storeId)
        SearchRequestFactory.addUserId(searchRequest, searchRequestModel.userId)
        SearchRequestFactory.addAdType(searchRequest, searchRequestModel.adType)
        SearchRequestFactory.addRangeItemsAndEnumItems(searchRequest, searchRequestModel.enumFilters, searchRequestModel.rangeFilters)
        SearchRequestFactory.setWholeFranceSearch(searchRequest, searchRequestModel.isWholeFranceSearch)
        SearchRequestFactory.addLimit(searchRequest)
        SearchRequestFactory.addFeaturedLimit(searchRequest)
        SearchRequestFactory.addPivot(searchRequest, searchRequestModel.pivot)
        SearchRequestFactory.addSortByAndSortOrder(searchRequest, searchRequestModel.sortType)
        return searchRequest
    }

}
