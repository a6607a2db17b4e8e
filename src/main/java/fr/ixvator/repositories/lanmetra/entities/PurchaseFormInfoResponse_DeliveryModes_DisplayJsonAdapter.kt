/*
 * Converts the Display section of delivery modes to and from a JSON object with two required keys:
 * ordering, a list of strings, and selected, a string. Each key has its own adapter from the Moshi
 * instance, and the list adapter is built from a parameterized List of String type. During
 * reading, each value is null-checked as it arrives, and presence is checked after the object
 * closes. Writing emits ordering then selected.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for [PurchaseFormInfoResponse.DeliveryModes.Display].
 */
internal class PurchaseFormInfoResponse_DeliveryModes_DisplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.Display>() {

    /**
     * ordering is index 0 and selected is index 1; the when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ordering", "selected")

    /**
     * A parameterized type is needed because List::class.java alone loses the String element type,
     * so Moshi would not return a list-of-strings adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet<Annotation>(),
        "ordering",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "selected",
    )

    public override fun toString(): String =
        buildString(68) {
            append("GeneratedJsonAdapter(")
                .append("PurchaseFormInfoResponse.DeliveryModes.Display")
                .append(')')
        }

    public override fun fromJson(reader: JsonReader): PurchaseFormInfoResponse.DeliveryModes.Display {
        var ordering: List<String>? = null
        var selected: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ordering = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "ordering",
                    "ordering",
                    reader,
                )

                // Same rule as ordering: an explicit null fails immediately, and a repeated key
                // keeps its last value.
                1 -> selected = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "selected",
                    "selected",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched names stay unconsumed after selectName, hence skipName before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required; if both are absent, ordering is checked first, so the
        // error names ordering.
        return PurchaseFormInfoResponse.DeliveryModes.Display(
            ordering = ordering ?: throw missingProperty("ordering", "ordering", reader),
            selected = selected ?: throw missingProperty("selected", "selected", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseFormInfoResponse.DeliveryModes.Display?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order in the output is fixed, ordering before selected, whatever order the input
        // had.
        writer.beginObject()
        writer.name("ordering")
        listOfStringAdapter.toJson(writer, value_.ordering)
        writer.name("selected")
        stringAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
