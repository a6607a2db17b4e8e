/*
 * Converts pickup-point JSON objects to and from ClickAndCollectPickupPointResponse. Reading walks
 * the object's keys once, matches each against the option list by index, and builds the object
 * only after the closing brace. So a missing address fails at the end, while an explicit null
 * address fails at once. Writing emits both keys in a fixed order.
 */
package fr.ixvator.repositories.pelrotix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ClickAndCollectPickupPointResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClickAndCollectPickupPointResponse>() {
  /**
   * Order matters: selectName returns 0 for address and 1 for opening_hours_description, matching
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address",
      "opening_hours_description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "openingHoursDescription")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ClickAndCollectPickupPointResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClickAndCollectPickupPointResponse {
    // Both start as nullable until endObject so an absent key can be told apart; a repeated key
    // overwrites the earlier value.
    var address: String? = null
    var openingHoursDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> openingHoursDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClickAndCollectPickupPointResponse(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        openingHoursDescription = openingHoursDescription
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClickAndCollectPickupPointResponse?) {
    // A null object is rejected here; wrapping the adapter with nullSafe() would write JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("opening_hours_description")
    nullableStringAdapter.toJson(writer, value_.openingHoursDescription)
    writer.endObject()
  }
}
