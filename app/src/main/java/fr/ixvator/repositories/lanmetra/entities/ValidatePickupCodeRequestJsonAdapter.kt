/*
 * Converts ValidatePickupCodeRequest to and from a JSON object whose keys "pickup_code",
 * "external_type" and "external_id" map to the properties code, externalType and externalId. All
 * three are required non-null strings, so one string adapter serves every field. Unknown keys are
 * skipped. Missing or null values throw, with messages that name both the property and the JSON
 * key.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatePickupCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatePickupCodeRequest>() {
  /**
   * The option indices 0, 1 and 2 must match the branches in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pickup_code", "external_type",
      "external_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ValidatePickupCodeRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): ValidatePickupCodeRequest {
    var code: String? = null
    var externalType: String? = null
    var externalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JSON key differs from the property name, so both are passed to the error helper for
        // its message.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "pickup_code", reader)
        1 -> externalType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalType",
            "external_type", reader)
        2 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
            "external_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required key is checked here, after the object ends; for example, a body without
    // "external_id" fails with missingProperty for externalId.
    return ValidatePickupCodeRequest(
        code = code ?: throw Util.missingProperty("code", "pickup_code", reader),
        externalType = externalType ?: throw Util.missingProperty("externalType",
            "external_type", reader),
        externalId = externalId ?: throw Util.missingProperty("externalId", "external_id",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ValidatePickupCodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options table, using the JSON names rather
    // than the property names.
    writer.beginObject()
    writer.name("pickup_code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("external_type")
    stringAdapter.toJson(writer, value_.externalType)
    writer.name("external_id")
    stringAdapter.toJson(writer, value_.externalId)
    writer.endObject()
  }
}
