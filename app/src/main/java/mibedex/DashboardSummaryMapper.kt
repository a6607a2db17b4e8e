/*
 * Turns dashboard repository responses into app models. mapSummary replaces each missing counter
 * with 0 and passes date, start and end through as received. mapIssue and mapStatus map enum
 * values one to one; their when expressions have no else branch, so adding a response value stops
 * compilation until a branch is added.
 */
package mibedex

import app.obrarex.AdStatus
import app.obrarex.ListingIssue
import app.obrarex.ProSummary
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsSummaryResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.IssueResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.StatusResponse

/**
 * Because of the ?: 0 defaults, a ProSummary cannot tell an absent counter from a real zero: views
 * = null and views = 0 both give views = 0.
 */
fun BeldeVikAdsSummaryResponse.mapSummary() =
    ProSummary(
        views = views ?: 0,
        favorites = favorites ?: 0,
        unfavorites = unfavorites ?: 0,
        news = news ?: 0,
        lists = lists ?: 0,
        deletes = deletes ?: 0,
        edits = edits ?: 0,
        leads = leads ?: 0,
        phones = phones ?: 0,
        replies = replies ?: 0,
        republishs = republishs ?: 0,
        unpublishs = unpublishs ?: 0,
        messages = messages ?: 0,
        contacts = contacts ?: 0,
        sms = sms ?: 0,
        bumps = bumps ?: 0,
        smartbumps = smartbumps ?: 0,
        inPersonMeetings = inPersonMeetings ?: 0,
        completedTransactions = completedTransactions ?: 0,
        shares = shares ?: 0,
        calls = calls ?: 0,
        attendedCalls = attendedCalls ?: 0,
        missedCalls = missedCalls ?: 0,
        scheduledCalls = scheduledCalls ?: 0,
        attendedCallsPercentage = attendedCallsPercentage ?: 0,
        leadsPhones = leadsPhones ?: 0,
        topLists = topLists ?: 0,
        totalMessages = totalMessages ?: 0,
        totalPhones = totalPhones ?: 0,
        totalFavorites = totalFavorites ?: 0,
        date = date,
        start = start,
        end = end,
    )

fun IssueResponse.mapIssue() =
        when (this) {
            IssueResponse.NO_ISSUE -> ListingIssue.NO_ISSUE
            IssueResponse.LOW_ATTRACTION -> ListingIssue.LOW_ATTRACTION
            IssueResponse.LOW_VISIBILITY ->  ListingIssue.LOW_VISIBILITY
        }

/**
 * An UNKNOWN status is carried over as AdStatus.UNKNOWN rather than rejected.
 */
fun StatusResponse.mapStatus() = when (this) {
    StatusResponse.ACTIVE -> AdStatus.ACTIVE
    StatusResponse.PAUSED -> AdStatus.PAUSED
    StatusResponse.SUSPENDED -> AdStatus.SUSPENDED
    StatusResponse.EXPIRED -> AdStatus.EXPIRED
    StatusResponse.UNKNOWN -> AdStatus.UNKNOWN
}
