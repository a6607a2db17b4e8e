/*
 * Reads and writes GetHostFenneZoResponse as a structure of thirteen optional, nullable keys. The
 * descriptor fixes each key's index, and childSerializers gives the serializer for that same
 * index. deserialize switches on the index the decoder reports, filling one nullable local per
 * key, and then passes all of them to the constructor. No key is required, so absent keys and
 * explicit nulls both end as null properties. serialize delegates to the model's write$Self.
 */
package app.booking.model

import fr.ixvator.core.Price
import fr.ixvator.repositories.bookingmanagement.models.GetHostFenneZoResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer
import serializers7.StringAsLongSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GetHostFenneZoResponseSerializer : GeneratedSerializer<GetHostFenneZoResponse> {
  /**
   * The order of the elements below defines indexes 0 to 12. Inserting or moving a key shifts
   * every later index, so the change must be mirrored in childSerializers and in the when branches
   * of deserialize.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              serialName =
                  "fr.ixvator.repositories.bookingmanagement.models.GetHostFenneZoResponse",
              generatedSerializer = this,
              elementsCount = 13)
          .apply {
            // Every key is optional, so no presence mask is kept and a partial object decodes
            // without a missing-field error.
            addElement("user_id_host", isOptional = true)
            addElement("title", isOptional = true)
            // desc fills description. Several keys differ from their property names (cat_id, addr,
            // zip_code, image), and only the index pairs them.
            addElement("desc", isOptional = true)
            addElement("cat_id", isOptional = true)
            addElement("city", isOptional = true)
            addElement("addr", isOptional = true)
            addElement("zip_code", isOptional = true)
            addElement("image", isOptional = true)
            // product_id and list_id are the only keys read through StringAsLongSerializer rather
            // than the String serializer, yet both still become String properties.
            addElement("product_id", isOptional = true)
            addElement("list_id", isOptional = true)
            // base_price is the only element decoded through PriceSerializer, and it yields a
            // Price.
            addElement("base_price", isOptional = true)
            addElement("capacity", isOptional = true)
            // capacity and deposit_percent are decoded as plain Int values, and no range check is
            // applied to them here.
            addElement("deposit_percent", isOptional = true)
          }

  /**
   * Positions 0 to 7 are String, 8 and 9 StringAsLongSerializer, 10 PriceSerializer, and 11 and 12
   * Int. All are wrapped in nullable, matching the descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        StringAsLongSerializer.nullable,
        StringAsLongSerializer.nullable,
        PriceSerializer.nullable,
        Int.serializer().nullable,
        Int.serializer().nullable)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }

  override fun deserialize(decoder: Decoder): GetHostFenneZoResponse {
    val `$descriptor` = this.descriptor
    val `$composite` = decoder.beginStructure(`$descriptor`)
    // One nullable local per element. Each stays null unless its key appears in the input.
    var userIdHost: String? = null
    var title: String? = null
    var description: String? = null
    var categoryId: String? = null
    var city: String? = null
    var venteAddress: String? = null
    var venteZipcode: String? = null
    var imageId: String? = null
    var productId: String? = null
    var listId: String? = null
    var basePrice: Price? = null
    var capacity: Int? = null
    var depositPercent: Int? = null
    var decoding: Boolean = true
    while (decoding) {
      // Input order does not matter: the decoder reports each key's index, -1 ends the loop, and
      // any index outside 0 to 12 raises UnknownFieldException.
      val index: Int = `$composite`.decodeElementIndex(`$descriptor`)
      when (index) {
        -1 -> decoding = false
        // Each branch passes the current local as previousValue, so a key that appears twice is
        // decoded with the earlier result at hand.
        0 ->
            userIdHost =
                `$composite`.decodeNullableSerializableElement<String>(
                    descriptor = `$descriptor`,
                    index = 0,
                    deserializer = String.serializer(),
                    previousValue =
                        userIdHost, )
        1 ->
            title =
                `$composite`.decodeNullableSerializableElement<String>(
                    descriptor = `$descriptor`,
                    index = 1,
                    deserializer = String.serializer(),
                    previousValue = title, )
        2 ->
            description =
                `$composite`.decodeNullableSerializableElement<String>(
                    descriptor = `$descriptor`,
                    index = 2,
                    deserializer = String.serializer(),
                    previousValue =
                        description, )
        3 ->
            categoryId =
                `$composite`.decodeNullableSerializableElement<String>(
                    descriptor = `$descriptor`,
                    index = 3,
                    deserializer = String.serializer(),
                    previousValue = categoryId, )
        4 ->
            city =
                `$composite`.decodeNullableSerializableElement<String>(
                    descriptor = `$descriptor`,
                    index = 4,
                    deserializer = String.serializer(),
                    previousValue = city, )
        // addr, index 5, is stored in venteAddress, and zip_code at index 6 goes to venteZipcode.
        5 ->
            venteAddress =
                `$composite`.decodeNullableSerializableElement<String>(
                    descriptor = `$descriptor`,
                    index = 5,
                    deserializer = String.serializer(),
                    previousValue =
                        venteAddress, )
        6 ->
            venteZipcode =
                `$composite`.decodeNullableSerializableElement<String>(
                    descriptor = `$descriptor`,
                    index = 6,
                    deserializer = String.serializer(),
                    previousValue =
                        venteZipcode, )
        // image, index 7, fills imageId.
        7 ->
            imageId =
                `$composite`.decodeNullableSerializableElement<String>(
                    descriptor = `$descriptor`,
                    index = 7,
                    deserializer = String.serializer(),
                    previousValue = imageId, )
        // Index 8 is the first of two branches that use StringAsLongSerializer while still
        // assigning a String.
        8 ->
            productId =
                `$composite`.decodeNullableSerializableElement<String>(
                    descriptor = `$descriptor`,
                    index = 8,
                    deserializer = StringAsLongSerializer,
                    previousValue =
                        productId, )
        9 ->
            listId =
                `$composite`.decodeNullableSerializableElement<String>(
                    descriptor = `$descriptor`,
                    index = 9,
                    deserializer = StringAsLongSerializer,
                    previousValue = listId, )
        // Index 10 decodes a Price. An explicit null or an absent key leaves basePrice null.
        10 ->
            basePrice =
                `$composite`.decodeNullableSerializableElement<Price>(
                    descriptor = `$descriptor`,
                    index = 10,
                    deserializer = PriceSerializer,
                    previousValue = basePrice, )
        11 ->
            capacity =
                `$composite`.decodeNullableSerializableElement<Int>(
                    descriptor = `$descriptor`,
                    index = 11,
                    deserializer = Int.serializer(),
                    previousValue = capacity, )
        // Index 12 is the last element, and the else branch below catches anything beyond it.
        12 ->
            depositPercent =
                `$composite`.decodeNullableSerializableElement<Int>(
                    descriptor = `$descriptor`,
                    index = 12,
                    deserializer = Int.serializer(),
                    previousValue =
                        depositPercent, )
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed once the decoder reports -1, before the object is assembled.
    `$composite`.endStructure(`$descriptor`)
    // All thirteen locals are passed by name. Example: an input with only title and capacity gives
    // those two values and eleven null properties.
    return GetHostFenneZoResponse(
        userIdHost = userIdHost,
        title = title,
        description = description,
        categoryId = categoryId,
        city = city,
        venteAddress = venteAddress,
        venteZipcode = venteZipcode,
        imageId = imageId,
        productId = productId,
        listId = listId,
        basePrice = basePrice,
        capacity = capacity,
        depositPercent = depositPercent)
  }

  override fun serialize(encoder: Encoder, value: GetHostFenneZoResponse) {
    val `$descriptor` = this.descriptor
    val `$composite` = encoder.beginStructure(`$descriptor`)
    // Writing is delegated to the model's write$Self, which receives this descriptor.
    GetHostFenneZoResponse.`write$Self`(
        self = value, output = `$composite`, serialDesc = `$descriptor`)
    `$composite`.endStructure(`$descriptor`)
  }
}
