package fr.ixvator.domains.obvenex.models.form

import app.alerts.ReportSection
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixImage

/** Convert a [FormAnswer] to a [JsonElement]. */
fun FormAnswer.toJsonElement(codecType: ReportSection): JsonElement {
    // Built per call from the default configuration with unknown keys ignored.
    val json = Json(Json.Default) { ignoreUnknownKeys = true }
    return when (this) {
        is FormAnswer.BooleanAnswer -> {
            // For the Attributes section numbers and booleans are sent as strings, e.g. true
            // becomes "true" and 42 becomes "42"; other sections keep raw JSON types.
            if (codecType == ReportSection.Attributes) JsonPrimitive(answer.toString())
            else JsonPrimitive(answer)
        }

        is FormAnswer.NotAnsweredYet -> JsonNull

        is FormAnswer.SingleAnswer -> JsonPrimitive(answer)

        is FormAnswer.FloatAnswer -> JsonPrimitive(answer.toString())

        is FormAnswer.IntAnswer -> {
            if (codecType == ReportSection.Attributes) JsonPrimitive(answer.toString())
            else JsonPrimitive(answer)
        }

        is FormAnswer.PriceInCentsAnswer -> {
            if (codecType == ReportSection.Attributes) JsonPrimitive(answer.toString())
            else JsonPrimitive(answer)
        }

        is FormAnswer.FileAnswer -> json.encodeToJsonElement(answer)

        is FormAnswer.ImageAnswer -> json.encodeToJsonElement(answer.map { LorbeNixImage(it.name) })

        is FormAnswer.LocationAnswer -> json.encodeToJsonElement(answer)

        is FormAnswer.ShippingAnswer -> json.encodeToJsonElement(answer)

        is FormAnswer.VariationsAnswer -> json.encodeToJsonElement(answer)

        is FormAnswer.VehicleHistoryReportAnswer -> json.encodeToJsonElement(answer)

        is FormAnswer.StringListAnswer -> {
            // An empty list becomes JsonNull so toJsonMap drops the key.
            if (answers.isNotEmpty()) JsonArray(answers.map { Json.encodeToJsonElement(it) })
            else JsonNull
        }

        is FormAnswer.AiGeneratedDescriptionAnswer -> json.encodeToJsonElement(requestId)

        is FormAnswer.PhoneNumberAnswer -> json.encodeToJsonElement(fullPhoneNumber)
    }
}

/** Convert a form answers map to a Map<String, JsonElement>, leaving out null and empty-array values. */
fun LinkedHashMap<String, FormAnswer>.toJsonMap(codecType: ReportSection): Map<String, JsonElement> =
    mapNotNull { (key, answer) ->
        val element = answer.toJsonElement(codecType)
        // Null answers and empty arrays are left out, e.g. NotAnsweredYet or an empty image list;
        // map order follows the LinkedHashMap.
        if (element is JsonNull || (element is JsonArray && element.isEmpty())) null
        else key to element
    }.toMap()
