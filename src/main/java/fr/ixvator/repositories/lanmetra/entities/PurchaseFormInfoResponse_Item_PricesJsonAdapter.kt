/*
 * Converts PurchaseFormInfoResponse.Item.Prices to and from a JSON object with the keys initial,
 * final and buyer_fees, each holding a Price read by a Moshi adapter. initial is optional and
 * nullable. final and buyer_fees are required, so fromJson checks each of them twice: while
 * reading, for an explicit null, and after endObject, for a missing key.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.ixvator.core.Price

class PurchaseFormInfoResponse_Item_PricesJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseFormInfoResponse.Item.Prices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("initial", "final", "buyer_fees")
  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
      emptySet(), "initial")
  /**
   * This one non-null adapter serves both final and buyer_fees.
   */
  private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
      "final")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.Item.Prices").append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseFormInfoResponse.Item.Prices {
    reader.beginObject()
    var initial: Price? = null
    var final_: Price? = null
    var veldeDex: Price? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null initial and a missing one both give null, and a later duplicate key overwrites an
        // earlier one.
        0 -> initial = nullablePriceAdapter.fromJson(reader)
        1 -> {
          final_ = priceAdapter.fromJson(reader)
          if (final_ == null) {
            throw Util.unexpectedNull("final_", "final", reader)
          }
        }
        2 -> {
          // The buyer_fees key fills veldeDex, so error messages name both, for example
          // unexpectedNull("veldeDex", "buyer_fees", reader).
          veldeDex = priceAdapter.fromJson(reader)
          if (veldeDex == null) {
            throw Util.unexpectedNull("veldeDex", "buyer_fees", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseFormInfoResponse.Item.Prices(
        initial = initial,
        `final` = final_ ?: throw Util.missingProperty("final_", "final", reader),
        veldeDex = veldeDex ?: throw Util.missingProperty("veldeDex", "buyer_fees", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseFormInfoResponse.Item.Prices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output order is fixed as initial, final, buyer_fees, whatever order the input used.
    writer.name("initial")
    nullablePriceAdapter.toJson(writer, value_.initial)
    writer.name("final")
    priceAdapter.toJson(writer, value_.`final`)
    writer.name("buyer_fees")
    priceAdapter.toJson(writer, value_.veldeDex)
    writer.endObject()
  }
}
