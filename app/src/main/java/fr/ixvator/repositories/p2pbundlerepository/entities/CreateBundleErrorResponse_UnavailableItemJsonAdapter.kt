/*
 * Converts the UnavailableItem entry of a bundle-creation error response between JSON and its
 * Kotlin object with Moshi. fromJson collects the snake_case keys item_id, item_type, message and
 * code into local variables and builds the object only after the whole JSON object is consumed.
 * toJson writes the same four keys back in fixed order. One shared String adapter handles every
 * field, and all four are required and non-null.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateBundleErrorResponse_UnavailableItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateBundleErrorResponse.UnavailableItem>() {
    /**
     * The key order here sets the indices that selectName returns, so branches 0 to 3 in fromJson
     * must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "item_type",
        "message", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "itemId")

    /**
     * A capacity of 63 is the exact result length: 21 characters of prefix, 41 of the class name
     * and the closing parenthesis.
     */
    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("CreateBundleErrorResponse.UnavailableItem")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): CreateBundleErrorResponse.UnavailableItem {
        var itemId: String? = null
        var itemType: String? = null
        var message_: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key not in options gives -1, so
            // it is skipped together with its value.
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a known key throws at once, before the rest of the
                // object is read.
                0 -> itemId = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("itemId", "item_id", reader)
                1 -> itemType = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("itemType", "item_type", reader)
                2 -> message_ = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("message", "message", reader)
                3 -> code = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after endObject, so an object missing just "code"
        // still fails.
        return CreateBundleErrorResponse.UnavailableItem(
            itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            message = message_ ?: throw Util.missingProperty("message", "message", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
                               value_: CreateBundleErrorResponse.UnavailableItem?) {
        // Null cannot be written as an object, and nullSafe() is the route for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        this.stringAdapter.toJson(writer, value_.itemId)
        writer.name("item_type")
        this.stringAdapter.toJson(writer, value_.itemType)
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
