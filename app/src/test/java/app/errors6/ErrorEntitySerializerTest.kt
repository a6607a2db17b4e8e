/*
 * Round-trips ErrorEntity through ErrorEntitySerializer. Fields are read whatever their order in
 * the JSON and written back as target, code, wording. A missing field makes decoding throw a
 * MissingFieldException that names the field.
 */
package app.errors6

import fr.ixvator.attachment.entity.ErrorEntity
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorEntitySerializerTest {

    @Test
    fun `an error entity is read in any field order and written back with its three fields`() {
        val entity = Json.decodeFromString(ErrorEntitySerializer, """{"wording":"Fichier trop lourd","target":"file","code":"too_large"}""")

        assertEquals(ErrorEntity(target = "file", code = "too_large", wording = "Fichier trop lourd"), entity)
        // Encoding follows a fixed field order, not the order the input had.
        assertEquals(
            """{"target":"file","code":"too_large","wording":"Fichier trop lourd"}""",
            Json.encodeToString(ErrorEntitySerializer, entity),
        )
    }

    @Test
    fun `a missing field is refused and names the field`() {
        val error = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(ErrorEntitySerializer, """{"target":"file","wording":"Fichier trop lourd"}""")
        }
        // The message doubles as the assertion text, so a failure shows what was thrown.
        assertTrue(error.message, error.message!!.contains("code"))
    }
}
