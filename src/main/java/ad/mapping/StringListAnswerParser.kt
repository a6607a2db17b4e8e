/*
 * Turns a raw JSON string into a string-list answer for a question, or null. Decoding, the type
 * check and construction all run inside one runCatching, so any exception also yields null.
 */
package ad.mapping

import app.alerts.ChoicesFromRules
import app.alerts.DefaultAnswer
import app.alerts.MultipleChoicesAnswer
import app.alerts.QuestionDefinition
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import json.Json
import serializers5.ArrayListSerializer
import serializers5.StringSerializer

class StringListAnswerParser(private val json: Json) {

    fun parse(rawJsonString: String, question: QuestionDefinition): FormAnswer.StringListAnswer? {
        return runCatching {
            val stringList = json.decodeFromString(ArrayListSerializer(StringSerializer), rawJsonString)
            val answerType = question.answerModelization?.answer
            val isValidType = answerType is MultipleChoicesAnswer ||
                answerType is DefaultAnswer ||
                answerType is ChoicesFromRules

            // Both conditions must hold: [] gives null, and so does a null answerModelization or
            // any other answer kind.
            if (stringList.isNotEmpty() && isValidType) {
                FormAnswer.StringListAnswer(
                    stringList,
                    question.identifier,
                )
            } else {
                null
            }
        }.getOrNull()
    }
}
