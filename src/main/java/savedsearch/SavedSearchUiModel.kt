package savedsearch

import fr.ixvator.core.search.SearchRequestModel
import icons.ButtonState

/**
 * UI model of one saved search row.
 */
data class SavedSearchUiModel(
    var id: String?,
    var name: String?,
    var searchRequestModel: SearchRequestModel?,
    var isPushNotificationEnabled: Boolean,
    var isEmailNotificationEnabled: Boolean,
    var sparkIcon: ButtonState?,
    var notifyCount: String?,
    var creationDate: String?,
    var apiStatus: SyncStatus,
) : SavedSearchState
