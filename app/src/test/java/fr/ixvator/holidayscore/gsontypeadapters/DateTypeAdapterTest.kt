package fr.ixvator.holidayscore.gsontypeadapters

import com.google.gson.GsonBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateTypeAdapterTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(
            Date::class.java,
            DateTypeAdapter(SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") })
        )
        .serializeNulls()
        .create()

    private class Stay(val start: Date?, val end: Date?)

    @Test
    fun `dates are written and read back with the formatter's pattern, nulls stay null`() {
        val start = Date(1_710_460_800_000L) // 2024-03-15T00:00:00Z
        val json = gson.toJson(Stay(start, null))
        assertEquals("""{"start":"2024-03-15","end":null}""", json)

        val stay = gson.fromJson(json, Stay::class.java)
        assertEquals(start, stay.start)
        assertNull(stay.end)
    }

    @Test(expected = ParseException::class)
    fun `a date in another pattern fails to parse`() {
        gson.fromJson("""{"start":"15/03/2024"}""", Stay::class.java)
    }
}
