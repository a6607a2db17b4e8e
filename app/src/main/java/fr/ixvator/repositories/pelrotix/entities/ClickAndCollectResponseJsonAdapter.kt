/*
 * Reads and writes ClickAndCollectResponse JSON, handing the nested pickup_point object to the
 * adapter Moshi supplies for ClickAndCollectPickupPointResponse and the instruction array to a
 * List<String> adapter. fromJson collects fields in any key order, skips unknown keys, and checks
 * only pickup_point for presence once the object is closed. toJson always writes the three keys in
 * the same order.
 */
package fr.ixvator.repositories.pelrotix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ClickAndCollectResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClickAndCollectResponse>() {
  /**
   * Indices 0, 1 and 2 here are the selectName results that the when branches in fromJson switch
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pickup_point", "pickup_code",
      "instructions")

  private val clickAndCollectPickupPointResponseAdapter: JsonAdapter<ClickAndCollectPickupPointResponse>
      = moshi.adapter(ClickAndCollectPickupPointResponse::class.java, emptySet(), "pickupPoint")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pickupCode")

  /**
   * Built from a parameterized type so the list's element type, String, reaches Moshi's collection
   * adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "instructions")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ClickAndCollectResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClickAndCollectResponse {
    var pickupPoint: ClickAndCollectPickupPointResponse? = null
    var pickupCode: String? = null
    var instructions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for pickup_point throws right away; an absent key is caught only after
        // endObject.
        0 -> pickupPoint = clickAndCollectPickupPointResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pickupPoint", "pickup_point", reader)
        1 -> pickupCode = nullableStringAdapter.fromJson(reader)
        2 -> instructions = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClickAndCollectResponse(
        pickupPoint = pickupPoint ?: throw Util.missingProperty("pickupPoint", "pickup_point",
            reader),
        pickupCode = pickupCode,
        instructions = instructions
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClickAndCollectResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pickup_point")
    clickAndCollectPickupPointResponseAdapter.toJson(writer, value_.pickupPoint)
    writer.name("pickup_code")
    // A null pickupCode or instructions goes through the nullable adapters; whether the key
    // appears depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.pickupCode)
    writer.name("instructions")
    nullableListOfStringAdapter.toJson(writer, value_.instructions)
    writer.endObject()
  }
}
