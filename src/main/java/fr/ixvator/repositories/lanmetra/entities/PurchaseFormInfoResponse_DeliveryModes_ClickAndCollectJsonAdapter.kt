/*
 * Converts the click-and-collect delivery mode between JSON and its Kotlin object, mapping the
 * JSON keys seller, pickup_address and opening_hours_description onto seller, pickupAddress and
 * openingHours. fromJson reads the keys in any order into locals and hands the two nested objects
 * to adapters taken from the Moshi instance. It builds the object only after the closing brace has
 * been consumed. Seller and pickup address are required. When the opening-hours key is absent, the
 * value is left to the class's declared default through a bitmask constructor found by reflection
 * and cached in constructorRef.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for [PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect].
 */
class PurchaseFormInfoResponse_DeliveryModes_ClickAndCollectJsonAdapter(
moshi: Moshi,
): JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect>() {
  /**
   * The key order fixes the indexes that selectName returns: 0 for seller, 1 for pickup_address, 2
   * for opening_hours_description, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seller", "pickup_address",
      "opening_hours_description")

  private val sellerAdapter:
      JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.Seller> =
      moshi.adapter(PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.Seller::class.java,
      setOf(), "seller")

  private val pickupAddressAdapter:
      JsonAdapter<PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress> =
      moshi.adapter(PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress::class.java,
      setOf(), "pickupAddress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "openingHours")

  /**
   * Holds the reflected default-argument constructor after the first parse that needs it. It is
   * volatile so that a value stored by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef:
      Constructor<PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect>? = null

  /**
   * The capacity of 76 equals the output length: 21 characters for the prefix, 54 for the class
   * path and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect").append(')') }

  public override fun fromJson(reader: JsonReader):
      PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect {
    // Each bit still set in mask0 marks a defaultable constructor parameter that was not read from
    // JSON, so starting at -1 means none has been read yet.
    var mask0 = -1
    var seller: PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.Seller? = null
    var pickupAddress:
        PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress? = null
    var openingHours: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, which differs from an absent key, which throws
          // missingProperty after the loop. A repeated key overwrites the earlier value.
          seller = sellerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller", "seller",
              reader)
        }
        1 -> {
          pickupAddress = pickupAddressAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pickupAddress", "pickup_address", reader)
        }
        2 -> {
          openingHours = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (value 4), the position of openingHours, even when the JSON value was
          // null, so an explicit null is kept instead of being replaced by the default.
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 is -1 with only bit 2 cleared, which means opening_hours_description was present, so the
    // plain constructor is called. An object holding only seller and pickup_address leaves mask0
    // at -1 and takes the else branch.
    if (mask0 == -5) {
      return PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect(
          seller = seller ?: throw Util.missingProperty("seller", "seller", reader),
          pickupAddress = pickupAddress ?: throw Util.missingProperty("pickupAddress",
              "pickup_address", reader),
          openingHours = openingHours
      )
    } else {
      // The lookup matches the default-argument constructor: the three declared parameter types,
      // then the Int mask, then the marker type, which is passed as null below.
      val localConstructorRef =
          this.constructorRef ?:
          PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect::class.java.getDeclaredConstructor(PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.Seller::class.java, PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect.PickupAddress::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The required fields are checked before the call. openingHours arrives as null, and the set
      // bit in mask0 makes the constructor use its default.
      return localConstructorRef.newInstance(
          seller ?: throw Util.missingProperty("seller", "seller", reader),
          pickupAddress ?: throw Util.missingProperty("pickupAddress", "pickup_address", reader),
          openingHours,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect?) {
    // A null root value is rejected, so a caller that needs to write null must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seller")
    sellerAdapter.toJson(writer, value_.seller)
    writer.name("pickup_address")
    pickupAddressAdapter.toJson(writer, value_.pickupAddress)
    writer.name("opening_hours_description")
    nullableStringAdapter.toJson(writer, value_.openingHours)
    writer.endObject()
  }
}
