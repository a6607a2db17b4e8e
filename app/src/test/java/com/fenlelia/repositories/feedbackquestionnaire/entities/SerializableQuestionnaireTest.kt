/*
 * Decodes a questionnaire JSON with two questions. It expects the SCALE question as
 * ScaleSerializableQuestion, and the SLIDER question, whose type has no matching class, as
 * UnknownSerializableQuestion keeping its key and type string.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SerializableQuestionnaireTest {

    @Test
    fun `a scale question decodes as such and any other type falls back to the unknown question`() {
        val questionnaire = Json.decodeFromString(
            SerializableQuestionnaire.serializer(),
            """{"key":7,"questions":[{"key":1,"question":"Q","type":"SCALE"},{"key":2,"type":"SLIDER"}]}"""
        )

        assertEquals(
            listOf(
                ScaleSerializableQuestion(key = 1, question = "Q"),
                UnknownSerializableQuestion(key = 2, type = "SLIDER")
            ),
            questionnaire.questions
        )
    }
}
