/*
 * Exercises TextSemanticsSetter, a function object built from a value and a number and then
 * applied to a target. On a Compose SemanticsConfiguration, 1 writes an empty description plus the
 * Image role, 2 writes the value only when it is non-null, and 5 writes an empty description with
 * no role; applied with 0 to an SqliteEntry, it records the value as sqlite_version metadata.
 */
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import diagnostics.SqliteEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextSemanticsSetterTest {

    /**
     * A fresh configuration per call keeps one assertion's properties from leaking into the next.
     */
    private fun semantics(value: String?, role: Int) =
        SemanticsConfiguration().also { TextSemanticsSetter(value, role)(it) }

    @Test
    fun `each role writes its own value`() {
        val image = semantics(null, 1)
        assertEquals(listOf(""), image.getOrNull(SemanticsProperties.ContentDescription))
        assertEquals(Role.Image, image.getOrNull(SemanticsProperties.Role))

        // With no value, 2 sets no description at all, while 1 and 5 fall back to an empty one.
        assertNull(semantics(null, 2).getOrNull(SemanticsProperties.ContentDescription))
        assertEquals(listOf("Title"), semantics("Title", 2).getOrNull(SemanticsProperties.ContentDescription))
        assertEquals(listOf(""), semantics(null, 5).getOrNull(SemanticsProperties.ContentDescription))
        assertNull(semantics("Title", 5).getOrNull(SemanticsProperties.Role))

        val entry = SqliteEntry()
        TextSemanticsSetter("3.45.1", 0)(entry)
        assertEquals(mapOf("sqlite_version" to "3.45.1"), entry.metadata.values)
    }
}
