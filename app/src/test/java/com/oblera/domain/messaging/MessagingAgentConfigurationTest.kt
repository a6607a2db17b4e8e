/*
 * Checks that counterPollingPeriod starts at 30000 and that the setter clamps values into
 * 30000..120000: 5000 becomes 30000, 300000 becomes 120000, and 60000 is kept.
 */
package com.oblera.domain.messaging

import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingAgentConfigurationTest {

    @Test
    fun `the counter polling period is kept between thirty seconds and two minutes`() {
        val configuration = MessagingAgentConfiguration()
        assertEquals(30_000, configuration.counterPollingPeriod)

        // Below the lower bound, so the stored value is raised to 30000.
        configuration.counterPollingPeriod = 5_000
        assertEquals(30_000, configuration.counterPollingPeriod)
        configuration.counterPollingPeriod = 300_000
        assertEquals(120_000, configuration.counterPollingPeriod)
        // Inside the range, so the value is kept unchanged.
        configuration.counterPollingPeriod = 60_000
        assertEquals(60_000, configuration.counterPollingPeriod)
    }
}
