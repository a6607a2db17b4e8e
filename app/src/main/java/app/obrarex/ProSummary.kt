package app.obrarex

import java.util.Date

/**
 * Statistics of a pro ad over one period: the counters, then the day (`date`) or the period's
 * bounds (`start`, `end`), any of which may be absent.
 */
data class ProSummary(
    val views: Int,
    val favorites: Int,
    val unfavorites: Int,
    val news: Int,
    val lists: Int,
    val deletes: Int,
    val edits: Int,
    val leads: Int,
    val phones: Int,
    val replies: Int,
    val republishs: Int,
    val unpublishs: Int,
    val messages: Int,
    val contacts: Int,
    val sms: Int,
    val bumps: Int,
    val smartbumps: Int,
    val inPersonMeetings: Int,
    val completedTransactions: Int,
    val shares: Int,
    val calls: Int,
    val attendedCalls: Int,
    val missedCalls: Int,
    val scheduledCalls: Int,
    val attendedCallsPercentage: Int,
    val leadsPhones: Int,
    val topLists: Int,
    val totalMessages: Int,
    val totalPhones: Int,
    val totalFavorites: Int,
    val date: Date?,
    val start: Date?,
    val end: Date?,
)
