/*
 * Holds a saved search in its JSON form: a search request with a name, push and email notification
 * flags, and string fields for id, notify count, creation date and last search date. All
 * properties are mutable vars with defaults, so any key may be absent when decoding.
 */
package fr.ixvator.repositories.savedsearch.entities

import fr.ixvator.core.search.SearchRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SavedSearchEntity(
    @SerialName("id")
    var id: String? = null,
    @SerialName("name")
    var name: String? = null,
    @SerialName("query")
    var query: SearchRequest? = null,
    @SerialName("notify")
    var isPushNotificationEnabled: Boolean = false,
    @SerialName("notify_email")
    var isEmailNotificationEnabled: Boolean = false,
    @SerialName("notify_count")
    var notifyCount: String? = null,
    @SerialName("creation_date")
    var creationDate: String? = null,
    @SerialName("searched_at")
    var searchedAtDate: String? = null
) {
    /**
     * Starts from the all-defaults constructor and fills in only the user's choices, so id,
     * notifyCount and both dates remain null.
     */
    constructor(
        name: String,
        searchQuery: SearchRequest,
        pushNotification: Boolean,
        emailNotification: Boolean,
    ) : this() {
        this.name = name
        this.query = searchQuery
        this.isPushNotificationEnabled = pushNotification
        this.isEmailNotificationEnabled = emailNotification
    }
}
