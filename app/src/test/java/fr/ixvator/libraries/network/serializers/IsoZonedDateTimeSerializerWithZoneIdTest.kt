package fr.ixvator.libraries.network.serializers

import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class IsoZonedDateTimeSerializerWithZoneIdTest {

    private val defaultZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(defaultZone)
    }

    @Test
    fun `an ISO date is read and written in the device zone`() {
        val date = Json.decodeFromString(IsoZonedDateTimeSerializerWithZoneId, "\"2024-03-01T10:00:00+01:00\"")

        assertEquals(ZonedDateTime.of(2024, 3, 1, 9, 0, 0, 0, ZoneOffset.UTC).toInstant(), date.toInstant())
        assertEquals(ZoneId.systemDefault(), date.zone)
        assertEquals(
            "\"2024-03-01T09:00:00Z\"",
            Json.encodeToString(IsoZonedDateTimeSerializerWithZoneId, ZonedDateTime.of(2024, 3, 1, 10, 0, 0, 0, ZoneId.of("Europe/Paris"))),
        )
    }

    @Test
    fun `a date that is no ISO date is read as now`() {
        val before = ZonedDateTime.now()
        val fallback = Json.decodeFromString(IsoZonedDateTimeSerializerWithZoneId, "\"01/03/2024 10:00\"")

        assertTrue(!fallback.isBefore(before) && !fallback.isAfter(ZonedDateTime.now()))
    }
}
