/*
 * Decodes a question definitions payload with the default Json instance and checks that enum
 * fields are matched by serial name. Item "a" uses known names and maps to ITEM_TYPE_QUESTION and
 * Root. Item "b" uses names that no enum entry has and maps to UNKNOWN and Unknown instead of
 * failing the decode.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionDefinitionsResponseTest {

    @Test
    fun `codec and item types decode by their serial name and unknown ones fall back`() {
        val json = """{"items":[
            {"identifier":"a","type":"ITEM_TYPE_QUESTION","answer_modelization":{"representation":{"associated_key":"price","codec_type":"CODEC_TYPE_ROOT"}}},
            {"identifier":"b","type":"ITEM_TYPE_NEW","answer_modelization":{"representation":{"associated_key":"x","codec_type":"CODEC_TYPE_NEW"}}}
        ]}"""
        // The default Json fails on unknown keys, so decoding this also shows that every key in
        // the payload is declared by the response classes.
        val items = Json.decodeFromString(QuestionDefinitionsResponse.serializer(), json).questionDefinitions

        assertEquals(listOf(ItemTypeResponse.ITEM_TYPE_QUESTION, ItemTypeResponse.UNKNOWN), items.map { it.type })
        assertEquals(
            listOf(CodecTypeResponse.Root, CodecTypeResponse.Unknown),
            items.map { it.answerModelization?.answerRepresentation?.codecType }
        )
    }
}
