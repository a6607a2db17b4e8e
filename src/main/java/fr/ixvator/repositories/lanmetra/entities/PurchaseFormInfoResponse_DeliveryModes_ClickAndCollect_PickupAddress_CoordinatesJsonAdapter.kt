/*
 * Converts a latitude and longitude pair between the JSON keys lat and lng and the Coordinates
 * object. Both values are required numbers, read through one Double adapter, and toJson writes lat
 * and then lng.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for [PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates].
 */
class PurchaseFormInfoResponse_DeliveryModes_ClickAndCollect_PickupAddress_CoordinatesJsonAdapter(
moshi: Moshi,
): JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates>() {
  /**
   * lat maps to index 0 and lng to index 1 in selectName's results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * A non-null Double adapter shared by both keys. The name hint "lat" does not limit it to that
   * key.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, setOf(),
      "lat")

  /**
   * 102 is 21 characters for the prefix, plus 80 for the class path, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(102) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates").append(')') }

  public override fun fromJson(reader: JsonReader):
      PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates {
    // Nullable locals let the code tell an unread key from a read value, since 0.0 is a valid
    // coordinate.
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for lat or lng throws unexpectedNull. A missing key throws missingProperty
        // below, so an object with lat 48.8 and no lng fails on lng.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
            reader)
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates?) {
    // Writing a null Coordinates throws, so callers must wrap this adapter with nullSafe() to emit
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
