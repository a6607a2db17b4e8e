/*
 * Converts form answers into kotlinx JSON elements, choosing string or native primitives by codec
 * type. toMapOfJsonElement encodes each entry through toJsonElement and drops entries that encode
 * to JsonNull or an empty array, so unanswered and empty multiple answers are left out.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.CodecType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement

fun Map<String, FormAnswer>.toMapOfJsonElement(codecType: CodecType): Map<String, JsonElement> = this
    .mapNotNull {
        val key = it.key
        val value = it.value.toJsonElement(codecType)
        // Because && binds tighter than ||, this reads as JsonNull, or a JsonArray that is empty.
        val isNullOrEmpty = value is JsonNull || value is JsonArray && value.isEmpty()
        if (isNullOrEmpty) {
            return@mapNotNull null
        }
        key to value
    }
    .toMap()

fun FormAnswer.toJsonElement(codecType: CodecType): JsonElement = when (this) {
    is FormAnswer.BooleanAnswer -> if (codecType == CodecType.Attributes) {
        JsonPrimitive(
            answer.toString()
        )
    } else {
        JsonPrimitive(
            answer
        )
    }

    is FormAnswer.SingleAnswer -> JsonPrimitive(
        answer
    )

    is FormAnswer.FloatAnswer -> JsonPrimitive(
        answer.toString()
    )
    is FormAnswer.FileAnswer -> Json.encodeToJsonElement(answer)
    is FormAnswer.ImageAnswer -> Json.encodeToJsonElement(answer)
    is FormAnswer.LocationAnswer -> Json.encodeToJsonElement(answer)
    is FormAnswer.NotAnsweredYet -> JsonNull
    is FormAnswer.MultipleAnswer -> if (answers.any()) {
        JsonArray(
            answers.map { Json.encodeToJsonElement(it) }
        )
    } else {
        // An empty list becomes JsonNull, which toMapOfJsonElement then drops, just as it drops
        // NotAnsweredYet.
        JsonNull
    }
    is FormAnswer.PriceInCentsAnswer -> if (codecType == CodecType.Attributes) {
       // As with booleans, Attributes sends the amount as its string form.
       JsonPrimitive(answer.toString())
    } else {
        JsonPrimitive(answer)
    }
    is FormAnswer.ShippingAnswer -> Json.encodeToJsonElement(answer)
    is FormAnswer.VehicleVersionAnswer -> JsonPrimitive(answer.choiceId)
    is FormAnswer.VariationsAnswer -> Json.encodeToJsonElement(answer)
    is FormAnswer.VehicleHistoryReportAnswer -> Json.encodeToJsonElement(answer)
}
