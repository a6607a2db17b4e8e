/*
 * Converts between a JSON object with keys name, value and len and a Data instance, in both
 * directions. fromJson walks the object's keys once and fills nullable local slots. It builds Data
 * only after endObject, so all three keys must have appeared with non-null values. toJson writes
 * the same three keys in a fixed order.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 The JsonAdapter for [Data]
 */
class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * The order of these names fixes the indexes selectName returns, so the 0, 1 and 2 branches in
     * fromJson must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "len")
    /**
     * This one string adapter serves both the name and value keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "name"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(),
        "len"
    )

    /**
     * Capacity 26 is the exact output length: 21 characters of prefix, 4 for Data and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var name: String? = null
        var value: String? = null
        var len: Int? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    value = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                2 -> {
                    len = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("len", "len", reader)
                }
                -1 -> {
                    // Keys outside options give -1 and are skipped together with their value, so
                    // extra fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input like {"name":"a","value":"b"} reaches here with len still null and fails with a
        // missing-property error for len.
        return Data(
            name ?: throw Util.missingProperty("name", "name", reader),
            value ?: throw Util.missingProperty("value__", "value", reader),
            len ?: throw Util.missingProperty("len", "len", reader)
        )
    }


    /**
     * A null Data is rejected outright instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.name("len")
        this.intAdapter.toJson(writer, value_.len)
        writer.endObject()
    }
}
