/*
 * Tests the Gson-based saved-search parser. A serialized list must deserialize to an equal list,
 * and the failures are kept apart: null or empty JSON versus broken JSON.
 */
package fr.ixvator.repositories.savedsearch.local

import com.google.gson.Gson
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class SavedSearchParserImplTest {

    private val parser = SavedSearchParserImpl(Gson())

    @Test
    fun `serialized saved searches are read back`() {
        val searches = listOf(
            SavedSearchEntity(id = "1", name = "Bikes", isPushNotificationEnabled = true, notifyCount = "3"),
            SavedSearchEntity(id = "2", name = "Flats"),
        )

        // The output of serialize is fed straight back to deserialize, so fields left at their
        // defaults must also survive the trip.
        assertEquals(ResultOf.Success(searches), parser.deserialize(parser.serialize(searches)))
    }

    @Test
    fun `empty or null json and broken json are told apart`() {
        // The literal "null" and an empty string both give NullJsonException, not a syntax
        // failure.
        assertEquals(ResultOf.Failure(SavedSearchParseException.NullJsonException), parser.deserialize("null"))
        assertEquals(ResultOf.Failure(SavedSearchParseException.NullJsonException), parser.deserialize(""))
        // Truncated JSON is a syntax failure.
        assertEquals(ResultOf.Failure(SavedSearchParseException.JsonSyntaxException), parser.deserialize("[{\"id\":"))
    }
}
