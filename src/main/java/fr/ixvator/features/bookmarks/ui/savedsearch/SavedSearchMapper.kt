/*
 * Converts domain saved searches into UI models by copying fields one to one and translating the
 * sync state.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.usecases.savedsearch.models.SavedSearch

object SavedSearchMapper {

    /**
     * The icon does not come from the domain model. Callers pass it in, and the default null
     * leaves the model without an image.
     */
    fun mapSavedSearchToSavedSearchUiModel(
        savedSearch: SavedSearch,
        sparkIcon: SparkIcon? = null
    ): SavedSearchUiModel {
        return SavedSearchUiModel(
            id = savedSearch.id,
            name = savedSearch.name,
            searchRequestModel = savedSearch.searchRequestModel,
            isPushEnabled = savedSearch.isPushNotificationEnabled,
            isEmailEnabled = savedSearch.isEmailNotificationEnabled,
            notifyCount = savedSearch.notifyCount,
            creationDate = savedSearch.creationDate,
            apiState = mapApiStatus(savedSearch.apiStatus),
            image = sparkIcon
        )
    }

    /**
     * This when is a value with no else branch, so a new domain state will not compile until it is
     * mapped here.
     */
    fun mapApiStatus(apiStatus: SavedSearch.ApiState) = when (apiStatus) {
        SavedSearch.ApiState.NOT_SYNC -> SavedSearchUiModel.ApiState.NOT_SYNC
        SavedSearch.ApiState.SYNCING -> SavedSearchUiModel.ApiState.SYNCING
        SavedSearch.ApiState.SYNCED -> SavedSearchUiModel.ApiState.SYNCED
    }
}
