/*
 * Converts saved searches between the use-case model and the storage entity. Only the search
 * request is translated, through SearchRequestMapper. The id, name, notification flags, notify
 * count and dates are copied field by field.
 */
package savedsearch2

import app.category.repository.CategoryRepository
import app.realestate.estimation2.SearchRequestMapper
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity
import fr.ixvator.usecases.savedsearch.models.SavedSearch

object SavedSearchMapper {
    fun SavedSearch.toEntity(): SavedSearchEntity {
        // A saved search without a request model is stored with a null query.
        val searchQuery = searchRequestModel?.let { searchRequestModel2 ->
            SearchRequestMapper.buildSearchRequest(searchRequestModel2)
        }
        return SavedSearchEntity(id = id, name = name, query = searchQuery, isPushNotificationEnabled = pushNotificationEnabled, isEmailNotificationEnabled = emailNotificationEnabled, notifyCount = notifyCount, creationDate = creationDate, searchedAtDate = searchedAtDate)
    }

    suspend fun toSavedSearch(savedSearch2: SavedSearchEntity, deepCategory: CategoryRepository): SavedSearch {
        // A null stored query gives a null request model; otherwise the category repository is
        // passed in to rebuild the model from the query.
        val searchRequestModel = savedSearch2.query?.let { searchQuery ->
            SearchRequestMapper.toSearchRequestModel(searchQuery, deepCategory)
        }
        return SavedSearch(id = savedSearch2.id, name = savedSearch2.name, searchRequestModel = searchRequestModel, pushNotificationEnabled = savedSearch2.isPushNotificationEnabled, emailNotificationEnabled = savedSearch2.isEmailNotificationEnabled, notifyCount = savedSearch2.notifyCount, creationDate = savedSearch2.creationDate, searchedAtDate = savedSearch2.searchedAtDate)
    }
}
