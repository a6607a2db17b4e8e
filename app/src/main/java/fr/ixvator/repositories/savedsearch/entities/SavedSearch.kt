/*
 * Holds one saved search as exchanged through Gson, with each field bound to its JSON key by
 * @SerializedName; it carries a search request, a name, two notification flags, an id and a
 * creation date.
 */
package fr.ixvator.repositories.savedsearch.entities

import com.google.gson.annotations.SerializedName
import fr.ixvator.core.search.SearchRequest

class SavedSearch(id: String? = null, name: String? = null, query: SearchRequest? = null, isPushNotificationEnabled: Boolean = false, isEmailNotificationEnabled: Boolean = false, creationDate: String? = null) {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("query")
    var query: SearchRequest? = null

    @SerializedName("notify")
    var isPushNotificationEnabled: Boolean = false

    @SerializedName("notify_email")
    var isEmailNotificationEnabled: Boolean = false

    @SerializedName("id")
    var id: String? = null

    @SerializedName("creation_date")
    var creationDate: String? = null

    /**
     * Calls the primary constructor with all defaults, so id and creationDate stay null and only
     * these four fields are set.
     */
    constructor(name: String, searchQuery: SearchRequest, pushNotification: Boolean, emailNotification: Boolean) : this() {
        this.name = name
        this.query = searchQuery
        this.isPushNotificationEnabled = pushNotification
        this.isEmailNotificationEnabled = emailNotification
    }

    /**
     * Runs after the property initializers above because it is declared after them, so the
     * constructor parameters overwrite the default values.
     */
    init {
        this.query = query
        this.name = name
        this.isPushNotificationEnabled = isPushNotificationEnabled
        this.isEmailNotificationEnabled = isEmailNotificationEnabled
        this.id = id
        this.creationDate = creationDate
    }
}
