/*
 * Tests how a MeldeVik availabilities confirmation response maps to its data model and how call
 * failures map to its error type. The default JVM time zone is pinned to Europe/Paris before each
 * test and restored afterwards, so the instant-to-date conversion gives the same date on any
 * machine. A missing confirmedAt or listId must throw IllegalArgumentException. IO and parsing
 * failures map to Network and Technical.
 */
package fr.ixvator.repositories.gardalio.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.gardalio.entities.MeldeVikAvailabilitiesConfirmationDataModel
import fr.ixvator.repositories.gardalio.entities.MeldeVikAvailabilitiesConfirmationDataModelError
import fr.ixvator.repositories.gardalio.responses.MeldeVikAvailabilitiesConfirmationResponse
import java.io.IOException
import java.time.LocalDate
import java.util.TimeZone
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

class MeldeVikAvailabilitiesConfirmationResponseMapperKtTest {

    /**
     * Zone in force before the test, restored in tearDown so later tests in the same JVM see the
     * original default.
     */
    private lateinit var savedZone: TimeZone

    @Before
    fun setUp() {
        savedZone = TimeZone.getDefault()
        // The default zone is process-wide; without pinning it, a machine on UTC would map
        // 2024-03-15T23:30Z to March 15 and the date test would fail.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
    }

    @Test
    fun `maps the confirmation instant to its date in the device zone`() {
        // 23:30 UTC is already the next day in Paris.
        val response = MeldeVikAvailabilitiesConfirmationResponse(
            listId = "42",
            calendarId = "cal-1",
            confirmedAt = Instant.parse("2024-03-15T23:30:00Z")
        )

        // Paris is UTC+1 in mid-March, so 23:30Z is 00:30 local time on the 16th, which is the
        // expected LocalDate.
        assertEquals(
            MeldeVikAvailabilitiesConfirmationDataModel("42", "cal-1", LocalDate.of(2024, 3, 16)),
            response.toDataModel()
        )
    }

    @Test
    fun `a missing field throws`() {
        // A null instant and a null listId each fail the mapping; calendarId is non-null in both
        // cases, so its handling is not covered here.
        assertThrows(IllegalArgumentException::class.java) {
            MeldeVikAvailabilitiesConfirmationResponse("42", "cal-1", null).toDataModel()
        }
        assertThrows(IllegalArgumentException::class.java) {
            MeldeVikAvailabilitiesConfirmationResponse(null, "cal-1", Instant.parse("2024-03-15T10:00:00Z")).toDataModel()
        }
    }

    @Test
    fun `io failures are network errors, parsing failures technical`() {
        assertEquals(
            MeldeVikAvailabilitiesConfirmationDataModelError.Network,
            ApiCallFailure.IO(IOException()).toMeldeVikAvailabilitiesConfirmationDataModelError()
        )
        assertEquals(
            MeldeVikAvailabilitiesConfirmationDataModelError.Technical,
            ApiCallFailure.Parsing(IllegalStateException()).toMeldeVikAvailabilitiesConfirmationDataModelError()
        )
    }
}
