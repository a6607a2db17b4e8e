/*
 * Reads and writes the delivery-mode Prices value as a JSON object with a required "final" and an
 * optional "initial". Both fields are read and written with Moshi adapters for Price. Reading
 * collects the keys in any order, skips unknown ones and checks the required field once the object
 * is closed. Writing always emits "final" and then "initial".
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.ixvator.core.Price
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.Prices
import kotlin.collections.emptySet

class PurchaseFormInfoResponse_DeliveryModes_PricesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Prices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("final", "initial")

  private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
      "final")

  /**
   * The type is the same Price as the adapter above, but it is held separately as nullable because
   * only "initial" accepts null.
   */
  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
      emptySet(), "initial")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.DeliveryModes.Prices").append(')')
    }

  override fun fromJson(reader: JsonReader): Prices {
    var final_: Price? = null
    var initial: Price? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "final" throws immediately, and the error names the local final_
        // alongside the JSON key.
        0 -> final_ = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("final_", "final",
            reader)
        1 -> initial = nullablePriceAdapter.fromJson(reader)
        else -> {
          // Unknown keys, such as extra pricing fields, are consumed whole: the name first and
          // then its value of any shape.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "final" never appeared, the error is raised only here, after endObject has consumed the
    // whole object.
    return Prices(
        final = final_ ?: throw Util.missingProperty("final_", "final", reader),
        initial = initial
    )
  }

  override fun toJson(writer: JsonWriter, `value`: Prices?) {
    // Null is refused rather than written. The nullSafe() wrapper is the way to allow it.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("final")
    priceAdapter.toJson(writer, `value`.final)
    writer.name("initial")
    nullablePriceAdapter.toJson(writer, `value`.initial)
    writer.endObject()
  }
}
