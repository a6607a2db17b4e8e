/*
 * Reads and writes IncidentResponse as a JSON object, mapping each snake_case key to its field.
 * fromJson walks the object once and keeps each value in a nullable local. It fails at once on an
 * explicit null for slug, label or description_required, and fails after the loop if any of these
 * three keys never appeared. The two time fields may be null or absent. toJson writes all five
 * keys in a fixed order, using the helper adapters taken from the Moshi instance given at
 * construction.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class IncidentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IncidentResponse>() {

    /**
     * The order here sets the index selectName returns, from 0 for slug to 4 for
     * description_required, so any reordering must be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "slug",
            "label",
            "openable_after",
            "openable_until",
            "description_required"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * Typed as nullable so JSON nulls are accepted for both optional time fields; the Moshi
     * instance must be able to supply a ZonedDateTime adapter.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "openableAfter")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "descriptionRequired")

    override fun fromJson(reader: JsonReader): IncidentResponse {
        // Every local starts as null, so after the loop a null required local means its key was
        // never read.
        var slug: String? = null
        var label: String? = null
        var openableAfter: ZonedDateTime? = null
        var openableUntil: ZonedDateTime? = null
        var descriptionRequired: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    slug = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, naming both the Kotlin
                    // property and the JSON key.
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug", reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                2 -> openableAfter = nullableZonedDateTimeAdapter.fromJson(reader)
                3 -> openableUntil = nullableZonedDateTimeAdapter.fromJson(reader)
                4 -> {
                    descriptionRequired = booleanAdapter.fromJson(reader)
                    if (descriptionRequired == null) {
                        throw Util.unexpectedNull("descriptionRequired", "description_required", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also steps over nested objects and arrays, so extra fields of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object with only slug and label reaches this point with
        // descriptionRequired still null and throws missingProperty for description_required.
        return IncidentResponse(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            openableAfter = openableAfter,
            openableUntil = openableUntil,
            descriptionRequired = descriptionRequired ?: throw Util.missingProperty("descriptionRequired", "description_required", reader)
        )
    }

    /**
     * Writes keys in the same order as the options list; a null value is refused rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: IncidentResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("openable_after")
        nullableZonedDateTimeAdapter.toJson(writer, value_.openableAfter)
        writer.name("openable_until")
        nullableZonedDateTimeAdapter.toJson(writer, value_.openableUntil)
        writer.name("description_required")
        booleanAdapter.toJson(writer, value_.descriptionRequired)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IncidentResponse)"
}
