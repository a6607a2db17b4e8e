/*
 * Tests the mappers from repository dashboard data to the summary, issue and status models. Every
 * counter must land in the field of the same name. Missing counters become 0, and each issue or
 * status maps to the constant with its name.
 */
package mibedex

import app.obrarex.AdStatus
import app.obrarex.ListingIssue
import app.obrarex.ProSummary
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsSummaryResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.IssueResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.StatusResponse
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardSummaryMapperTest {

    @Test
    fun `each counter keeps its own value, missing counters become 0 and dates pass through`() {
        val date = Date(1_704_067_200_000L)
        // Every counter gets a different value from 1 to 30, so two swapped fields would fail the
        // equality check.
        val response = BeldeVikAdsSummaryResponse(
            views = 1, favorites = 2, unfavorites = 3, news = 4, lists = 5, deletes = 6, edits = 7, leads = 8,
            phones = 9, replies = 10, republishs = 11, unpublishs = 12, messages = 13, contacts = 14, sms = 15,
            bumps = 16, smartbumps = 17, inPersonMeetings = 18, completedTransactions = 19, shares = 20, calls = 21,
            attendedCalls = 22, missedCalls = 23, scheduledCalls = 24, attendedCallsPercentage = 25, leadsPhones = 26,
            topLists = 27, totalMessages = 28, totalPhones = 29, totalFavorites = 30, date = date,
        )
        assertEquals(
            ProSummary(
                views = 1, favorites = 2, unfavorites = 3, news = 4, lists = 5, deletes = 6, edits = 7, leads = 8,
                phones = 9, replies = 10, republishs = 11, unpublishs = 12, messages = 13, contacts = 14, sms = 15,
                bumps = 16, smartbumps = 17, inPersonMeetings = 18, completedTransactions = 19, shares = 20, calls = 21,
                attendedCalls = 22, missedCalls = 23, scheduledCalls = 24, attendedCallsPercentage = 25, leadsPhones = 26,
                topLists = 27, totalMessages = 28, totalPhones = 29, totalFavorites = 30, date = date, start = null, end = null,
            ),
            response.mapSummary(),
        )
        // A response built with no values maps to zeros, not nulls.
        val empty = BeldeVikAdsSummaryResponse().mapSummary()
        assertEquals(0, empty.views)
        assertEquals(0, empty.totalFavorites)
    }

    @Test
    fun `issues and statuses map to the constant of the same name`() {
        // Compares names over all constants, so a new constant without a same-named target would
        // fail here.
        assertEquals(IssueResponse.values().map { it.name }, IssueResponse.values().map { it.mapIssue().name })
        assertEquals(ListingIssue.LOW_VISIBILITY, IssueResponse.LOW_VISIBILITY.mapIssue())
        assertEquals(StatusResponse.values().map { it.name }, StatusResponse.values().map { it.mapStatus().name })
        // UNKNOWN also maps by name, to the summary's UNKNOWN.
        assertEquals(AdStatus.UNKNOWN, StatusResponse.UNKNOWN.mapStatus())
    }
}
