/*
 * Converts a seller between a JSON object with a single required name key and the Seller object.
 * Any other key is skipped, and toJson writes only name.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for [PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.Seller].
 */
class PurchaseFormInfoResponse_DeliveryModes_ClickAndCollect_SellerJsonAdapter(
moshi: Moshi,
): JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.Seller>() {
  /**
   * The only known key, name, is index 0, and every other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  /**
   * This String adapter is non-null, so a JSON null name is rejected instead of stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "name")

  /**
   * 83 is 21 characters for the prefix, plus 61 for the class path, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.Seller").append(')') }

  public override fun fromJson(reader: JsonReader):
      PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.Seller {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A name set to null throws unexpectedNull here, whereas an empty object reaches
        // missingProperty after the loop. A repeated name keeps its last value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.Seller(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.Seller?) {
    // Writing a null Seller throws, so callers must wrap this adapter with nullSafe() to emit JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
