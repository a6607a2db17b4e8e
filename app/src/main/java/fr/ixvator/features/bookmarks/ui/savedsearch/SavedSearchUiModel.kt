/*
 * Holds mutable display state for one saved search, with every field nullable or defaulted and
 * apiStatus tracking its server sync.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.core.search.SearchRequestModel

data class SavedSearchUiModel(
    var id: String? = null,
    var name: String? = null,
    var searchRequestModel: SearchRequestModel? = null,
    var isPushNotificationEnabled: Boolean = false,
    var isEmailNotificationEnabled: Boolean = false,
    var sparkIcon: SparkIcon? = null,
    var notifyCount: String? = null,
    var creationDate: String? = null,
    var apiStatus: ApiState = ApiState.NOT_SYNC
) {

    /**
     * Computed on each read, so it follows later writes to apiStatus; NOT_SYNC and SYNCING both
     * give false.
     */
    val isSynced: Boolean
        get() = apiStatus == ApiState.SYNCED

    enum class ApiState {
        NOT_SYNC, SYNCING, SYNCED
    }
}
