/*
 * Converts the wrapper object {"reasons": [...]} to and from CancellationReasonsResponse, and
 * passes each list element to the adapter Moshi resolves for CancellationReasonResponse. fromJson
 * scans the object's keys and builds the result only after endObject, so a missing or null
 * "reasons" array fails the whole parse.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CancellationReasonsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancellationReasonsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reasons")

    /**
     * Asking for the parameterized type List<CancellationReasonResponse> makes Moshi supply a list
     * adapter that handles the array brackets and calls the element adapter for each entry.
     */
    private val listOfCancellationReasonResponseAdapter: JsonAdapter<List<CancellationReasonResponse>>
        = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, CancellationReasonResponse::class.java
        ), emptySet(), "reasons"
    )

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CancellationReasonsResponse").append(')')
    }

    /**
     * An empty array is accepted and gives an empty list. An explicit null throws unexpectedNull,
     * and an absent key throws missingProperty after the loop. Unknown keys are skipped, so
     * {"reasons":[],"x":1} gives an empty reasons list.
     */
    override fun fromJson(reader: JsonReader): CancellationReasonsResponse {
        var reasons_: List<CancellationReasonResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reasons_ = listOfCancellationReasonResponseAdapter.fromJson(reader)
                    if (reasons_ == null) {
                        throw Util.unexpectedNull(
                            "reasons", "reasons",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CancellationReasonsResponse(reasons = reasons_ ?: throw
        Util.missingProperty("reasons", "reasons", reader)
        )
    }

    /**
     * Writes exactly one key, reasons, and the list adapter serializes the list element by
     * element.
     */
    override fun toJson(writer: JsonWriter, value_: CancellationReasonsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reasons")
        listOfCancellationReasonResponseAdapter.toJson(writer, value_.reasons)
        writer.endObject()
    }
}
