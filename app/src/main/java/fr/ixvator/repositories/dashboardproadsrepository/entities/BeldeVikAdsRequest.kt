/*
 * Defines the JSON body of an ads listing request for one account, built with
 * kotlinx.serialization. Only the account ID is required, while filters, sort field and direction,
 * page, format, limit and options default to null. Each SerialName fixes the key or enum string
 * that is sent, so renaming a Kotlin property or constant leaves the wire format unchanged.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class BeldeVikAdsRequest(

    @SerialName("AccountID")
    val accountId: String,
    @SerialName("Filters")
    val filters: Filters? = null,
    @SerialName("SortParam")
    val sortParam: SortParam? = null,
    @SerialName("SortOrder")
    val sortOrder: SortOrder? = null,
    @SerialName("Page")
    val page: Int? = null,
    @SerialName("Format")
    val format: String? = null,
    @SerialName("Limit")
    val limit: Int? = null,
    @SerialName("Options")
    val options: Options? = null
) {
    /**
     * Narrows results by keyword text, category list, ad state and one option flag, and each part
     * is optional.
     */
    @Serializable
    public data class Filters(
        @SerialName("Keywords")
        val keywords: String? = null,
        @SerialName("Categories")
        val categories: List<String>? = null,
        @SerialName("State")
        val state: State? = null,
        @SerialName("Option")
        val option: FiltersOption? = null
    )

    @Serializable
    public enum class FiltersOption {
        /**
         * This is the only filter option, and Options below sends the same ContinuousTopAds key as
         * a Boolean.
         */
        @SerialName("ContinuousTopAds")
        CONTINUOUS_TOP_ADS
    }

    @Serializable
    public data class Options(
        @SerialName("ContinuousTopAds") val continuousTopAds: Boolean? = null
    )

    @Serializable
    public enum class SortOrder {
        @SerialName("Asc")
        ASC,
        @SerialName("Desc")
        DESC
    }

    /**
     * Chooses the field that results are ordered by, while SortOrder gives the direction.
     */
    @Serializable
    public enum class SortParam {
        @SerialName("Price")
        PRICE,
        @SerialName("OrigPostTime")
        ORIG_POST_TIME,
        @SerialName("LastToplistTime")
        LAST_TOPLIST_TIME,
        @SerialName("Contacts")
        CONTACTS
    }

    /**
     * Ad condition used as a filter value, encoded by its SerialName string rather than the Kotlin
     * constant name.
     */
    @Serializable
    public enum class State {
        @SerialName("")
        NONE,
        @SerialName("Expired")
        EXPIRED,
        @SerialName("LowAttraction")
        LOW_ATTRACTION,
        @SerialName("LowVisibility")
        LOW_VISIBILITY,
        @SerialName("NeverBumped")
        NEVER_BUMPED,
        @SerialName("NoContacts")
        NO_CONTACTS,
        @SerialName("NoIssue")
        NO_ISSUE,
        @SerialName("Paused")
        PAUSED,
        @SerialName("Suspended")
        SUSPENDED,
        @SerialName("ToBump")
        TO_BUMP,
        @SerialName("ToEdit")
        TO_EDIT
    }
}
