/*
 * Converts the bundle-creation reply, which carries only a bundle_id string, between JSON and
 * CreateBundleResponse with Moshi. fromJson ignores every other key and requires bundle_id to be
 * present and non-null. toJson writes a single-key object back.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateBundleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateBundleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bundle_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bundleId")

    /**
     * 42 = 21 prefix characters + 20 for "CreateBundleResponse" + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CreateBundleResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): CreateBundleResponse {
        var bundleId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists, so every other key is skipped. If bundle_id appears twice, the
            // last value wins.
            when (reader.selectName(this.options)) {
                0 -> bundleId = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bundleId", "bundle_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} passes the loop but throws here, because bundle_id never arrived.
        return CreateBundleResponse(bundleId = bundleId ?: throw Util.missingProperty("bundleId",
            "bundle_id", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: CreateBundleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bundle_id")
        this.stringAdapter.toJson(writer, value_.bundleId)
        writer.endObject()
    }
}
