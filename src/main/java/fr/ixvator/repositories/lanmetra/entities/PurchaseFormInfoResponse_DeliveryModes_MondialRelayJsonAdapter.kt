/*
 * Reads and writes a MondialRelay delivery-mode value as a JSON object with the keys "prices",
 * "last_searched_address" and "last_used_pickup_point_ref_id". The nested prices object is handled
 * by the Moshi adapter for Prices, and both address fields go through one nullable String adapter.
 * When reading, prices must be present and non-null, while either string may be absent or null.
 * When writing, the three keys are emitted in a fixed order.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.MondialRelay
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.Prices
import kotlin.collections.emptySet

class PurchaseFormInfoResponse_DeliveryModes_MondialRelayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MondialRelay>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this order and pick the branches in
   * fromJson, so reordering these names changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prices",
      "last_searched_address", "last_used_pickup_point_ref_id")

  private val pricesAdapter: JsonAdapter<Prices> = moshi.adapter(Prices::class.java, emptySet(),
      "prices")

  /**
   * This one adapter is shared by both optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastSearchedAddress")

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.DeliveryModes.MondialRelay").append(')')
    }

  override fun fromJson(reader: JsonReader): MondialRelay {
    var prices: Prices? = null
    var lastSearchedAddress: String? = null
    var lastUsedPickupPointRefId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for prices fails here with unexpectedNull, which is a different
        // error from the key being absent.
        0 -> prices = pricesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices",
            "prices", reader)
        1 -> lastSearchedAddress = nullableStringAdapter.fromJson(reader)
        2 -> lastUsedPickupPointRefId = nullableStringAdapter.fromJson(reader)
        else -> {
          // selectName does not consume an unmatched name, so both skips are needed to keep the
          // reader positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites the earlier value, so the last one wins. A prices key that never
    // appeared is reported here as missingProperty.
    return MondialRelay(
        prices = prices ?: throw Util.missingProperty("prices", "prices", reader),
        lastSearchedAddress = lastSearchedAddress,
        lastUsedPickupPointRefId = lastUsedPickupPointRefId
    )
  }

  override fun toJson(writer: JsonWriter, `value`: MondialRelay?) {
    // A null top-level value is rejected outright. Callers that need null must use nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prices")
    pricesAdapter.toJson(writer, `value`.prices)
    writer.name("last_searched_address")
    nullableStringAdapter.toJson(writer, `value`.lastSearchedAddress)
    writer.name("last_used_pickup_point_ref_id")
    nullableStringAdapter.toJson(writer, `value`.lastUsedPickupPointRefId)
    writer.endObject()
  }
}
