/*
 * Holds a set of integer counters decoded with kotlinx.serialization from a JSON object whose keys
 * are capitalized names such as "Views" or "TotalMessages", each key mapped to a camel-case
 * property through @SerialName.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON is treated as
 * optional and leaves its field null instead of failing the decode; an explicit JSON null also
 * decodes to null. For example, decoding {"Views": 12, "Leads": 3} gives views = 12, leads = 3 and
 * null for all other fields, so callers must handle null for each counter.
 */
@Serializable
data class Summary(
    @SerialName("Views")
    val views: Int? = null,
    @SerialName("Favorites")
    val favorites: Int? = null,
    @SerialName("Unfavorites")
    val unfavorites: Int? = null,
    @SerialName("News")
    val news: Int? = null,
    @SerialName("Lists")
    val lists: Int? = null,
    @SerialName("Deletes")
    val deletes: Int? = null,
    @SerialName("Edits")
    val edits: Int? = null,
    @SerialName("Leads")
    val leads: Int? = null,
    @SerialName("Phones")
    val phones: Int? = null,
    @SerialName("Replies")
    val replies: Int? = null,
    @SerialName("Republishs")
    val republishs: Int? = null,
    @SerialName("Unpublishs")
    val unpublishs: Int? = null,
    @SerialName("Messages")
    val messages: Int? = null,
    @SerialName("Contacts")
    val contacts: Int? = null,
    @SerialName("SMS")
    val sms: Int? = null,
    @SerialName("Bumps")
    val bumps: Int? = null,
    @SerialName("Smartbumps")
    val smartbumps: Int? = null,
    @SerialName("InPersonMeetings")
    val inPersonMeetings: Int? = null,
    @SerialName("CompletedTransactions")
    val completedTransactions: Int? = null,
    @SerialName("Shares")
    val shares: Int? = null,
    @SerialName("Calls")
    val calls: Int? = null,
    @SerialName("AttendedCalls")
    val attendedCalls: Int? = null,
    @SerialName("MissedCalls")
    val missedCalls: Int? = null,
    @SerialName("ScheduledCalls")
    val scheduledCalls: Int? = null,
    @SerialName("AttendedCallsPercentage")
    val attendedCallsPercentage: Int? = null,
    @SerialName("LeadsPhones")
    val leadsPhones: Int? = null,
    @SerialName("TopLists")
    val topLists: Int? = null,
    @SerialName("TotalMessages")
    val totalMessages: Int? = null,
    @SerialName("TotalPhones")
    val totalPhones: Int? = null,
    @SerialName("TotalFavorites")
    val totalFavorites: Int? = null
)
