package app.deposit3

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Forwards to [downstream] only what matches [questionIdentifier]:
 * types 0 and 1 filter a list of answers, type 2 decodes the answers from JSON
 * and emits the first match, any other type looks the identifier up in a map.
 */
class FormAnswerFilter(
    val downstream: FlowCollector<Any?>,
    val questionIdentifier: QuestionIdentifier,
    val type: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(type) {
            0, 1 -> {
                // Unchecked cast: a value that is not a list of answers fails here with a
                // ClassCastException.
                this.downstream.emit((value as List<FormAnswer>)
                    .filter { it.questionIdentifier == questionIdentifier })
            }
            2 -> {
                value as String?
                try {
                    value
                        ?.let {
                            Json.decodeFromString(
                                ListSerializer(FormAnswer.serializer()),
                                it
                            )
                        }
                        ?: emptyList()
                } catch (e: Throwable) {
                    emptyList()
                }.find { it.questionIdentifier == questionIdentifier }?.let {
                    this.downstream.emit(it)
                }
            }
            else -> {
                // A missing key or a null value emits nothing rather than null.
                value as Map<QuestionIdentifier, Any>
                value[questionIdentifier]?.let {
                    this.downstream.emit(it)
                }
            }
        }
    }
}
