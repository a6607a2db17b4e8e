/*
 * Checks that SendAdAbuseReportRequestMapper puts each of its eight arguments under its own form
 * field.
 */
package fr.ixvator.mappers.request

import org.junit.Assert.assertEquals
import org.junit.Test

class SendAdAbuseReportRequestMapperTest {

    @Test
    fun `each part of an abuse report goes under its form field`() {
        // The last argument goes under motif_abusif; whole-map equality also rules out extra
        // fields.
        assertEquals(
            mapOf(
                "app_id" to "app", "key" to "api-key", "id" to "42", "name" to "Ann", "email" to "ann@example.com",
                "subject" to "Fraud", "body" to "Fake ad", "motif_abusif" to "3",
            ),
            SendAdAbuseReportRequestMapper("app", "api-key", "42", "Ann", "ann@example.com", "Fraud", "Fake ad", "3").map(),
        )
    }
}
