/*
 * Turns a raw JSON answer into a typed form answer, choosing how to decode it from the answer
 * type. File and shipping answers are re-serialized to JSON text and decoded with the Json
 * instance held by the matching injected dependency. String-list answers go whole to the
 * string-list parser. Every other answer type yields null.
 */
package app.mapping5

import ad.mapping.ImageDependencies
import ad.mapping.PriceDependencies
import ad.mapping.StringListAnswerParser
import app.alerts.AnswerType
import app.alerts.QuestionDefinition
import fr.ixvator.domains.obvenex.models.lorbenix.AdFile
import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json

/**
 * Parses a server-side [JsonElement] answer into a structured [FormAnswer] for the given
 * question [definition].
 *
 * Returns `null` for answer types that are not handled here, and for file or shipping
 * answers that can't be decoded or miss a required value.
 */
internal class FormAnswerParser(
    deliveryAddressSerializer: Json,
    private val stringListParser: StringListAnswerParser,
    private val fileParser: ImageDependencies,
    private val shippingParser: PriceDependencies,
) {

    /**
     * The when has no else branch, so a new AnswerType value stops this from compiling until it is
     * placed in a branch.
     */
    internal fun parseAnswer(
        answerType: AnswerType,
        jsonAnswer: JsonElement,
        definition: QuestionDefinition,
    ): FormAnswer? {
        // The question identifier becomes the id of the built answer, tying the answer back to its
        // question.
        val key = definition.identifier
        return when (answerType) {
            AnswerType.TYPE_FILE -> {
                // The element is turned back into JSON text because decoding goes through
                // decodeFromString with the dependency's own Json configuration.
                val rawJsonString = jsonAnswer.toString()
                // runCatching turns any decoding failure into null. Because runCatching is inline,
                // each return null inside it returns from parseAnswer itself, so a missing
                // required value also gives null.
                runCatching {
                    val remote = fileParser.json.decodeFromString(
                        PublishedClassifiedResponse.GalnoRexCalculationFile.serializer(),
                        rawJsonString,
                    )
                    // Both fileName and url are required. For example, a decoded file that has a
                    // url but no fileName gives no answer at all.
                    FormAnswer.FileAnswer(
                        file = AdFile(remote.fileName ?: return null, remote.url ?: return null),
                        id = key,
                    )
                }.getOrNull()
            }
            // The string-list parser gets the JSON text and the whole definition, and its result
            // is returned as is, including null.
            AnswerType.TYPE_STRING_LIST -> stringListParser.parse(jsonAnswer.toString(), definition)
            AnswerType.TYPE_SHIPPING -> {
                // Decoded the same way as a file answer, but with the shipping dependency's Json.
                val rawJsonString = jsonAnswer.toString()
                runCatching {
                    val shippingValue = shippingParser.json.decodeFromString(
                        PublishedClassifiedResponse.Shipping.serializer(),
                        rawJsonString,
                    )
                    // Shipping types, parcel weight and version are required, and the parcel size
                    // may be null; the weight is converted with toLong before it is stored.
                    FormAnswer.ShippingAnswer(
                        answer = ShippingOptionsResult(
                            shippingModes = shippingValue.shippingTypes ?: return null,
                            estimatedWeight = shippingValue.estimatedParcelWeight?.toLong() ?: return null,
                            estimatedSize = shippingValue.estimatedParcelSize,
                            shippingTypeVersion = shippingValue.version ?: return null,
                        ),
                        id = key,
                    )
                }.getOrNull()
            }
            // These answer types are not parsed here, so each one gives null.
            AnswerType.TYPE_FLOAT,
            AnswerType.TYPE_PRICE,
            AnswerType.TYPE_PRICE_CENTS,
            AnswerType.TYPE_INTEGER,
            AnswerType.TYPE_BOOLEAN,
            AnswerType.TYPE_UNKNOWN,
            AnswerType.TYPE_DATE_MONTH_YEAR,
            AnswerType.TYPE_DATE_YEAR,
            AnswerType.TYPE_IMAGES,
            AnswerType.TYPE_STRING,
            AnswerType.TYPE_LICENSE_PLATE,
            AnswerType.TYPE_HISTORY_REPORT,
            AnswerType.TYPE_LOCATION,
            -> null
        }
    }
}
