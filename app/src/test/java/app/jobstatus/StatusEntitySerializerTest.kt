/*
 * Checks that StatusEntity uses lowercase wire names in both directions. A name it does not know,
 * such as archived, decodes to NotApplied instead of failing the whole list.
 */
package app.jobstatus

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.StatusEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class StatusEntitySerializerTest {

    private val statuses = ListSerializer(StatusEntity.serializer())

    @Test
    fun `statuses are read and written by their wire names, and an unknown one reads as not applied`() {
        assertEquals(
            listOf(StatusEntity.Bookmarked, StatusEntity.NotApplied),
            Json.decodeFromString(statuses, """["bookmarked","archived"]""")
        )
        // Encoding writes the same names back.
        assertEquals("""["applied"]""", Json.encodeToString(statuses, listOf(StatusEntity.Applied)))
    }
}
