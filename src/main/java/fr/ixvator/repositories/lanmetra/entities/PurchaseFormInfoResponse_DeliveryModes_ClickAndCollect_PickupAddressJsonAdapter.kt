/*
 * Converts a pickup address between JSON and its Kotlin object. fromJson collects six optional
 * text fields and one required coordinates object, and it delegates the coordinates to the adapter
 * Moshi supplies for that type. toJson writes the same seven keys back in a fixed order. There is
 * no default-value bookkeeping here: any text field absent from the JSON simply stays null.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for [PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress].
 */
class PurchaseFormInfoResponse_DeliveryModes_ClickAndCollect_PickupAddressJsonAdapter(
moshi: Moshi,
): JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress>() {
  /**
   * Each key's position in this list is its case number in the when below, and keys not in the
   * list yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "street", "complement",
      "zipcode", "city", "country", "coordinates")

  /**
   * One nullable adapter serves all six text fields, so a JSON null or an absent key yields null
   * without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "label")

  private val coordinatesAdapter:
      JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates>
      = moshi.adapter(PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates::class.java,
      setOf(), "coordinates")

  /**
   * 90 is 21 characters for the prefix, plus 68 for the class path, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress").append(')') }

  public override fun fromJson(reader: JsonReader):
      PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress {
    var label: String? = null
    var street: String? = null
    var complement: String? = null
    var zipcode: String? = null
    var city: String? = null
    var country: String? = null
    var coordinates: fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is assigned again, so its last value wins.
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> street = nullableStringAdapter.fromJson(reader)
        2 -> complement = nullableStringAdapter.fromJson(reader)
        3 -> zipcode = nullableStringAdapter.fromJson(reader)
        4 -> city = nullableStringAdapter.fromJson(reader)
        5 -> country = nullableStringAdapter.fromJson(reader)
        // Coordinates may not be null. An explicit null throws here, and an absent key throws
        // missingProperty when the object is built.
        6 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
            "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys of any shape are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject succeeds, so an unterminated object fails before
    // any address is returned.
    return PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress(
        label = label,
        street = street,
        complement = complement,
        zipcode = zipcode,
        city = city,
        country = country,
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress?) {
    // A null root is rejected, but null text fields inside a real value are still passed to
    // nullableStringAdapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("complement")
    nullableStringAdapter.toJson(writer, value_.complement)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
