/*
 * Maps a JSON object holding a single data key to a Datas wrapper and back. The value of data is
 * itself an object, read and written by the Data adapter taken from the shared Moshi instance.
 * Parsing requires data to be present and non-null, and other keys are ignored.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 The JsonAdapter for [Datas]
 */
class DatasJsonAdapter(moshi: Moshi) : JsonAdapter<Datas>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Resolved from Moshi at construction, so a Data adapter must be obtainable from the same
     * Moshi instance.
     */
    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, kotlin.collections.emptySet(),
        "data"
    )

    /**
     * 27 matches the text length: 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Datas").append(')')
    }

    override fun fromJson(reader: JsonReader): Datas {
        reader.beginObject()
        var data: Data? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here throws at once rather than leaving data unset, so null and
                    // absent values fail with different errors.
                    data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data was never seen, as in {}, this throws a missing-property error.
        return Datas(data ?: throw Util.missingProperty("data_", "data", reader))
    }


    override fun toJson(writer: JsonWriter, value_: Datas?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
