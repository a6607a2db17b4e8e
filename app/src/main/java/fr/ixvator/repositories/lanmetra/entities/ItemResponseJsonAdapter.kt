/*
 * Reads and writes ItemResponse as a JSON object with two required string members, id and type.
 * fromJson walks the object once, keeps the last value seen for each known key and skips any other
 * key. Both members must be present and non-null, or it throws. toJson always writes them in the
 * order id, then type.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemResponse>() {
    /**
     * The key order fixes the index selectName returns: 0 for id and 1 for type. Reordering these
     * keys means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    /**
     * One string adapter serves both members, so id and type are parsed and written by the same
     * rules.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ItemResponse {
        var id: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                else -> {
                    // selectName returns -1 without consuming an unmatched name, so the name and
                    // then its value must both be skipped to keep the reader in step. For example,
                    // {"id":"a","x":1,"type":"b"} drops x.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemResponse)"
}
