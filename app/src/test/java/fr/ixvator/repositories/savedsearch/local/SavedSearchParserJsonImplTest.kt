/*
 * Tests the kotlinx.serialization saved-search parser. It must round-trip a list, and it reads the
 * JSON key "notify" into isPushNotificationEnabled. Unlike the Gson parser, it reports the literal
 * "null" as a syntax failure.
 */
package fr.ixvator.repositories.savedsearch.local

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SavedSearchParserJsonImplTest {

    private val parser = SavedSearchParserJsonImpl(Json)

    @Test
    fun `saved searches are written under their stored keys and read back`() {
        val searches = listOf(
            SavedSearchEntity(id = "1", name = "Bikes", isPushNotificationEnabled = true, notifyCount = "3"),
            SavedSearchEntity(id = "2", name = "Flats"),
        )

        assertEquals(ResultOf.Success(searches), parser.deserialize(parser.serialize(searches)))
        // A hand-written entry with only id, name and notify decodes, and every other field takes
        // its default value.
        assertEquals(
            ResultOf.Success(listOf(SavedSearchEntity(id = "7", name = "Cars", isPushNotificationEnabled = true))),
            parser.deserialize("""[{"id":"7","name":"Cars","notify":true}]"""),
        )
    }

    @Test
    fun `broken or null json is a syntax failure`() {
        assertEquals(ResultOf.Failure(SavedSearchParseException.JsonSyntaxException), parser.deserialize("[{\"id\":"))
        // Here "null" gives JsonSyntaxException, not the NullJsonException that the Gson parser
        // returns for the same text.
        assertEquals(ResultOf.Failure(SavedSearchParseException.JsonSyntaxException), parser.deserialize("null"))
    }
}
