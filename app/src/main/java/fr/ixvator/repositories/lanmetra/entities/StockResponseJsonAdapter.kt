/*
 * Converts StockResponse to and from a JSON object with the keys "quantity" and "is_low", handing
 * the primitive long and boolean values to adapters taken from the supplied Moshi. Reading walks
 * the object's names, matches each one against a prebuilt options table and skips any it does not
 * know. The result is built only after the object closes, and reading throws if either key is
 * absent or null. Writing always emits both keys in a fixed order.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StockResponse>() {
  /**
   * The when branches in fromJson rely on this order: index 0 is "quantity" and index 1 is
   * "is_low".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "is_low")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "quantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLow")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StockResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): StockResponse {
    // These nullable locals record whether each key was seen; if a key repeats, the later value
    // overwrites the earlier one.
    var quantity: Long? = null
    var isLow: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        1 -> isLow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLow", "is_low",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence checks run only after the whole object has been consumed, so {"quantity":3}
    // reads to the end and then fails on the missing is_low.
    return StockResponse(
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        isLow = isLow ?: throw Util.missingProperty("isLow", "is_low", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StockResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    longAdapter.toJson(writer, value_.quantity)
    writer.name("is_low")
    booleanAdapter.toJson(writer, value_.isLow)
    writer.endObject()
  }
}
