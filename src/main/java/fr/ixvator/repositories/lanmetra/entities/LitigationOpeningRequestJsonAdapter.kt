/*
 * Moshi adapter that converts LitigationOpeningRequest to and from JSON, with the description
 * property stored under the JSON name "message". A bit mask tracks whether "message" was present.
 * That decides between calling the constructor directly and calling the Kotlin default-arguments
 * constructor through reflection.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LitigationOpeningRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LitigationOpeningRequest>() {
    /**
     * Index 0 is "reason" and index 1 is "message"; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    @Volatile
    private var constructorRef: Constructor<LitigationOpeningRequest>? = null

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("LitigationOpeningRequest")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LitigationOpeningRequest {
        var reason: String? = null
        var description: String? = null
        // Every bit starts set, which marks every defaultable parameter as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                    "reason", reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // This clears bit 1, so the mask shows description was given, even when its
                    // value was JSON null.
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"reason":"x","message":null} gives 0xfffffffd, so the direct constructor
        // gets an explicit null. {"reason":"x"} leaves -1 and takes the reflective path below.
        if (mask0 == 0xfffffffdL.toInt()) {
            return LitigationOpeningRequest(
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
                description = description
            )
        }
        val localConstructor: Constructor<LitigationOpeningRequest> = this.constructorRef ?:
                LitigationOpeningRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their declared
        // defaults, so the description argument passed here is ignored when "message" was absent.
        return localConstructor.newInstance(
            reason ?: throw Util.missingProperty("reason", "reason", reader),
            description,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LitigationOpeningRequest?) {
        if (value_ == null) {
            // This adapter never writes JSON null itself; nullSafe() must wrap it for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        // Written even when description is null; whether the pair appears then depends on the
        // writer's null handling.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
