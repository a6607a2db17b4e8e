/*
 * Converts saved searches between the repository entity and the use-case model, turning the stored
 * query into a SearchRequestModel and back through SearchRequestUtils.
 */
package fr.ixvator.usecases.savedsearch.mappers

import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity
import fr.ixvator.search.SearchRequestUtils
import fr.ixvator.usecases.savedsearch.models.SavedSearch

/**
 * Suspends because building the request model uses the categories use case. A null query gives a
 * null searchRequestModel, and the other fields copy across unchanged.
 */
internal suspend fun SavedSearchEntity.toSavedSearch(categoriesUseCase: CategoriesUseCase) =
    SavedSearch(
        id = id,
        name = name,
        searchRequestModel = query?.let { SearchRequestUtils.buildSearchRequestModel(it, categoriesUseCase) },
        isPushNotificationEnabled = isPushNotificationEnabled,
        isEmailNotificationEnabled = isEmailNotificationEnabled,
        notifyCount = notifyCount,
        creationDate = creationDate
    )

/**
 * Module-visible entry point that delegates to the private builder below.
 */
internal fun SavedSearch.toEntity() = toSavedSearchEntity()

/**
 * A null searchRequestModel is stored as a null query, mirroring toSavedSearch.
 */
private fun SavedSearch.toSavedSearchEntity() =
    SavedSearchEntity(
        id = id,
        name = name,
        query = searchRequestModel?.let { SearchRequestUtils.buildSearchRequest(it) },
        isPushNotificationEnabled = isPushNotificationEnabled,
        isEmailNotificationEnabled = isEmailNotificationEnabled,
        notifyCount = notifyCount,
        creationDate = creationDate
    )
