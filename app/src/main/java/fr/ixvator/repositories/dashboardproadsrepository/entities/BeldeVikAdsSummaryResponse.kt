package fr.ixvator.repositories.dashboardproadsrepository.entities

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

/**
 * Aggregated counters for a pro account's ads, together with the date and the date range
 * they were computed for. Every value is optional.
 */
@Serializable
data class BeldeVikAdsSummaryResponse(
    @SerialName("Views") val views: Int? = null,
    @SerialName("Favorites") val favorites: Int? = null,
    @SerialName("Unfavorites") val unfavorites: Int? = null,
    @SerialName("News") val news: Int? = null,
    @SerialName("Lists") val lists: Int? = null,
    @SerialName("Deletes") val deletes: Int? = null,
    @SerialName("Edits") val edits: Int? = null,
    @SerialName("Leads") val leads: Int? = null,
    @SerialName("Phones") val phones: Int? = null,
    @SerialName("Replies") val replies: Int? = null,
    @SerialName("Republishs") val republishs: Int? = null,
    @SerialName("Unpublishs") val unpublishs: Int? = null,
    @SerialName("Messages") val messages: Int? = null,
    @SerialName("Contacts") val contacts: Int? = null,
    @SerialName("SMS") val sms: Int? = null,
    @SerialName("Bumps") val bumps: Int? = null,
    @SerialName("Smartbumps") val smartbumps: Int? = null,
    @SerialName("InPersonMeetings") val inPersonMeetings: Int? = null,
    @SerialName("CompletedTransactions") val completedTransactions: Int? = null,
    @SerialName("Shares") val shares: Int? = null,
    @SerialName("Calls") val calls: Int? = null,
    @SerialName("AttendedCalls") val attendedCalls: Int? = null,
    @SerialName("MissedCalls") val missedCalls: Int? = null,
    @SerialName("ScheduledCalls") val scheduledCalls: Int? = null,
    @SerialName("AttendedCallsPercentage") val attendedCallsPercentage: Int? = null,
    @SerialName("LeadsPhones") val leadsPhones: Int? = null,
    @SerialName("TopLists") val topLists: Int? = null,
    @SerialName("TotalMessages") val totalMessages: Int? = null,
    @SerialName("TotalPhones") val totalPhones: Int? = null,
    @SerialName("TotalFavorites") val totalFavorites: Int? = null,
    @SerialName("Date") @Serializable(DateSerializer::class) val date: Date? = null,
    @SerialName("Start") @Serializable(DateSerializer::class) val start: Date? = null,
    @SerialName("End") @Serializable(DateSerializer::class) val end: Date? = null,
) {
    // Empty companion object, so other code can declare extension functions on
    // BeldeVikAdsSummaryResponse.Companion, such as factory helpers, without changing this
    // class. Every field defaults to null, so a payload that omits a counter or date decodes to
    // null rather than failing. A null therefore means "not sent", which is distinct from a zero
    // count. The JSON keys are capitalised, for example "Views" and "SMS", and are matched exactly
    // by @SerialName. Renaming a Kotlin property is safe, but changing a @SerialName breaks
    // decoding of that field.
    companion object
}
