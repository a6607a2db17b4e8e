/*
 * Converts the JSON object {"value_label": "..."} to and from
 * PurchaseFormInfoResponse.Item.Attribute. It reads key by key through a Moshi string adapter and
 * rejects a label that is null or absent.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseFormInfoResponse_Item_AttributeJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseFormInfoResponse.Item.Attribute>() {
  /**
   * selectName returns a name's position in this list, so "value_label" maps to case 0 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value_label")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "valueLabel")

  /**
   * Capacity 61 is the exact length: 21 for "GeneratedJsonAdapter(", 39 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.Item.Attribute").append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseFormInfoResponse.Item.Attribute {
    reader.beginObject()
    var valueLabel: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          valueLabel = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here, while a missing key is caught only after the loop;
          // if the key repeats, the last value wins.
          if (valueLabel == null) {
            throw Util.unexpectedNull("valueLabel", "value_label", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so that the reader moves past the whole unknown pair
          // before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseFormInfoResponse.Item.Attribute(
        valueLabel = valueLabel ?: throw Util.missingProperty("valueLabel", "value_label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseFormInfoResponse.Item.Attribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value_label")
    stringAdapter.toJson(writer, value_.valueLabel)
    writer.endObject()
  }
}
