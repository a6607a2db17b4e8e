/*
 * Checks the Moshi adapter for CancellationReasonResponse: the snake_case next_modal field is read
 * into the third property, and writing the reason to JSON and reading it back yields an equal
 * value.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class CancellationReasonResponseJsonAdapterTest {

    /**
     * Built from a plain Moshi instance with no extra adapters registered.
     */
    private val adapter = CancellationReasonResponseJsonAdapter(Moshi.Builder().build())

    @Test
    fun `a reason keeps the modal that follows it both ways`() {
        val reason = adapter.fromJson("""{"slug":"changed_mind","label":"Changed my mind","next_modal":"confirm"}""")!!

        assertEquals(CancellationReasonResponse("changed_mind", "Changed my mind", "confirm"), reason)
        assertEquals(reason, adapter.fromJson(adapter.toJson(reason)))
    }
}
