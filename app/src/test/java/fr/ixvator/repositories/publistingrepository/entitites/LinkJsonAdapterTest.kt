/*
 * Checks LinkJsonAdapter with a plain Moshi. Reading keeps only url and skips unknown keys such as
 * label and rank, and writing emits url alone. A url that is absent or explicitly null raises
 * JsonDataException instead of yielding a Link.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LinkJsonAdapterTest {

    private val adapter = LinkJsonAdapter(Moshi.Builder().build())

    @Test
    fun `the url is read past unknown keys and written back alone`() {
        val link = adapter.fromJson("""{"label":"Voir","url":"https://example.org/ad/1","rank":2}""")

        assertEquals(Link("https://example.org/ad/1"), link)
        assertEquals("""{"url":"https://example.org/ad/1"}""", adapter.toJson(link))
    }

    @Test
    fun `a missing or null url is refused`() {
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"label":"Voir"}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"url":null}""") }
    }
}
