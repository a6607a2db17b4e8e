/*
 * Parses and writes the error body of a bundle creation call, which holds a required code string
 * and an optional list of unavailable items. The code value is checked twice: once when its value
 * is read, and once after the object closes.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateBundleErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateBundleErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "unavailable_items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    /**
     * Types.newParameterizedType describes List<UnavailableItem>, so Moshi builds a list adapter
     * that decodes each element with the UnavailableItem adapter.
     */
    private val unavailableItemsAdapter: JsonAdapter<List<CreateBundleErrorResponse.UnavailableItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CreateBundleErrorResponse.UnavailableItem::class.java), emptySet(),
            "unavailableItems")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreateBundleErrorResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): CreateBundleErrorResponse {
        var code: String? = null
        var unavailableItems: List<CreateBundleErrorResponse.UnavailableItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for code fails at once with unexpectedNull, which names the
                // Kotlin property and the JSON key, both code.
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                }
                1 -> unavailableItems = unavailableItemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no code key, such as {"unavailable_items":[]}, fails only here with
        // missingProperty, while an absent unavailable_items simply stays null.
        return CreateBundleErrorResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            unavailableItems = unavailableItems
        )
    }

    public override fun toJson(writer: JsonWriter, value: CreateBundleErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, code first, whatever the list holds.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("unavailable_items")
        unavailableItemsAdapter.toJson(writer, value.unavailableItems)
        writer.endObject()
    }
}
