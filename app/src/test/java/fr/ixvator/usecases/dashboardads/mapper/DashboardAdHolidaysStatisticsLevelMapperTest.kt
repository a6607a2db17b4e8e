/*
 * Tests getHolidaysStatisticsLevel, which reads an ad's parameters and returns a statistics level.
 * The result is null unless the host is KYC. When bookable is "false", the test expects
 * BookableDisabled whatever the level says. Otherwise the level label picks the LevelHigh or
 * LevelLow case, which carries the request count and the percent. The cases also show what happens
 * to values that are not usable.
 */
package fr.ixvator.usecases.dashboardads.mapper

import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.usecases.dashboardads.model.DashboardAdHolidaysStatisticsLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DashboardAdHolidaysStatisticsLevelMapperTest {

    /**
     * bookable and booking_request_count are read from idValue, while the level and the percent
     * are read from labelValue, so the test fills each field where the mapper is expected to look.
     */
    private fun params(bookable: String, level: String, percent: String, requests: String) = AdParams(
        listOf(
            AdParam(idKey = "bookable", idValue = bookable),
            AdParam(idKey = "acceptance_rate_level", labelValue = level),
            AdParam(idKey = "acceptance_rate_percent", labelValue = percent),
            AdParam(idKey = "booking_request_count", idValue = requests),
        )
    )

    @Test
    fun `the level comes from the ad's parameters, for KYC hosts only`() {
        // The parameters are the same as in the next case, so the null comes from isHostKyc being
        // false alone.
        assertNull(getHolidaysStatisticsLevel(params("true", "high", "90", "4"), isHostKyc = false))
        assertEquals(
            DashboardAdHolidaysStatisticsLevel.LevelHigh(4, 90),
            getHolidaysStatisticsLevel(params("true", "high", "90", "4"), isHostKyc = true),
        )
        // The test expects the non-numeric count "abc" to become 0 and the percent "120" to become
        // null.
        assertEquals(
            DashboardAdHolidaysStatisticsLevel.LevelLow(0, null),
            getHolidaysStatisticsLevel(params("true", "low", "120", "abc"), isHostKyc = true),
        )
        // bookable "false" wins over the "medium" level, giving BookableDisabled with count 2 and
        // percent 50.
        assertEquals(
            DashboardAdHolidaysStatisticsLevel.BookableDisabled(2, 50),
            getHolidaysStatisticsLevel(params("false", "medium", "50", "2"), isHostKyc = true),
        )
    }
}
