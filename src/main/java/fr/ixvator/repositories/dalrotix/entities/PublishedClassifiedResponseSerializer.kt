/*
 * Decodes and encodes PublishedClassifiedResponse in the shape of a plugin-generated serializer,
 * mapping nineteen keys to constructor parameters, some under other names such as subject to title
 * and body to description. Decoding loops over the element indices the decoder reports, stores
 * each value in a local variable and sets one bit per index in seen. After endStructure it
 * requires the first eighteen keys and leaves variations optional. Nested values go through
 * dedicated serializers for prices, dates, images, location, extended attributes and variations,
 * and serializing delegates to writeSelf in the companion scope.
 */
package fr.ixvator.repositories.dalrotix.entities

import fr.ixvator.core.Price
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import serializers3.CentsPriceSerializer
import serializers3.PriceSerializer
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import app.classified.serializers.ExtendedAttributesSerializer
import java.util.Date

/**
 * Serializer of [PublishedClassifiedResponse]
 */
@OptIn(InternalSerializationApi::class)
public object PublishedClassifiedResponseSerializer : GeneratedSerializer<PublishedClassifiedResponse> {
    /**
     * The position of each addElement call is the element index used in deserialize and
     * childSerializers, so all three must stay in the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse",
        this,
        19
    ).apply {
        // A false flag marks a key as required to appear in the input. Required keys that are
        // decoded as nullable may still carry null.
        addElement("ad_id", false)
        addElement("ad_type", false)
        addElement("cat_id", false)
        addElement("category_id", false)
        addElement("category_name", false)
        addElement("subject", false)
        addElement("body", false)
        addElement("email", false)
        addElement("phone", false)
        addElement("price", false)
        addElement("price_cents", false)
        addElement("expiration_date", false)
        addElement("attributes", false)
        addElement("images", false)
        addElement("location", false)
        addElement("no_salesmen", false)
        addElement("phone_hidden", false)
        addElement("extended_attributes", false)
        // This is the only optional element, index 18. When it is absent, variations stays null
        // and its bit in seen is never checked.
        addElement("variations", true)
    }

    /**
     * Builds the response only after the whole structure is read and endStructure is called, so a
     * missing-field error is raised after all present keys were consumed.
     */
    override fun deserialize(decoder: Decoder): PublishedClassifiedResponse {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        // adId starts at 0 and the string fields are lateinit because every one of them is
        // required: the mask check throws before any unset one is read.
        var adId: Long = 0L
        lateinit var adType: String
        lateinit var rootCategoryId: String
        lateinit var categoryId: String
        lateinit var categoryName: String
        var subject: String? = null
        var body: String? = null
        var email: String? = null
        var phone: String? = null
        var price: Price? = null
        var priceCents: Price? = null
        var expirationDate: Date? = null
        var attributes: Map<String, String>? = null
        var images: List<PublishedClassifiedResponse.Image?>? = null
        var location: PublishedClassifiedResponse.Location? = null
        var noSalesMen: Boolean? = null
        var isPhoneHidden: Boolean? = null
        var extendedAttributes: PublishedClassifiedResponse.ExtendedAttributes? = null
        var variations: List<PublishedClassifiedResponse.Variations?>? = null
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                // Indices 0 to 4 use non-nullable decoding, unlike the nullable elements from
                // index 5 onwards, matching the first five entries of childSerializers.
                0 -> adId = input.decodeLongElement(descriptor, 0)
                1 -> adType = input.decodeStringElement(descriptor, 1)
                2 -> rootCategoryId = input.decodeStringElement(descriptor, 2)
                3 -> categoryId = input.decodeStringElement(descriptor, 3)
                4 -> categoryName = input.decodeStringElement(descriptor, 4)
                // A repeated key is decoded again with the earlier value passed as previousValue,
                // and the returned value replaces it.
                5 -> subject = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 5,
                    deserializer = String.serializer(),
                    previousValue = subject
                )
                6 -> body = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 6,
                    deserializer = String.serializer(),
                    previousValue = body
                )
                7 -> email = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 7,
                    deserializer = String.serializer(),
                    previousValue = email
                )
                8 -> phone = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 8,
                    deserializer = String.serializer(),
                    previousValue = phone
                )
                9 -> price = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 9,
                    deserializer = CentsPriceSerializer,
                    previousValue = price
                )
                10 -> priceCents = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 10,
                    deserializer = PriceSerializer,
                    previousValue = priceCents
                )
                11 -> expirationDate = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 11,
                    deserializer = DateSerializer,
                    previousValue = expirationDate
                )
                12 -> attributes = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 12,
                    deserializer = MapSerializer(String.serializer(), String.serializer()),
                    previousValue = attributes
                )
                // Each list entry may itself be null, since the element serializer is the nullable
                // image serializer, and the list as a whole may also be null.
                13 -> images = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 13,
                    deserializer = ListSerializer(PublishedClassifiedImageSerializer.nullable),
                    previousValue = images
                )
                14 -> location = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 14,
                    deserializer = LocationSerializer,
                    previousValue = location
                )
                // noSalesMen and isPhoneHidden are required keys but may be null, so a present
                // null stays null in the model.
                15 -> noSalesMen = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 15,
                    deserializer = Boolean.serializer(),
                    previousValue = noSalesMen
                )
                16 -> isPhoneHidden = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 16,
                    deserializer = Boolean.serializer(),
                    previousValue = isPhoneHidden
                )
                17 -> extendedAttributes = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 17,
                    deserializer = ExtendedAttributesSerializer,
                    previousValue = extendedAttributes
                )
                // As with images, both the list and its entries may be null.
                18 -> variations = input.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 18,
                    deserializer = ListSerializer(VariationsSerializer.nullable),
                    previousValue = variations
                )
                // DECODE_DONE ends the loop; any other index outside 0 to 18 throws.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
            // Sets the bit for this index. For example, decoding ad_id and then subject gives 1
            // and then 1 or 32 = 33.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // Every element except "variations" is required
        if ((seen and 0x3ffff) != 0x3ffff) {
            // 0x3ffff has bits 0 to 17 set, one per required element. If, say, email (bit 7) is
            // absent, the masked value is 0x3ff7f and this throws, naming the missing keys.
            throwMissingFieldException(seen, 0x3ffff, descriptor)
        }
        // subject and body are passed as title and description, and price_cents as priceWithCents.
        return PublishedClassifiedResponse(
            adId = adId,
            adType = adType,
            rootCategoryId = rootCategoryId,
            categoryId = categoryId,
            categoryName = categoryName,
            title = subject,
            description = body,
            email = email,
            phone = phone,
            price = price,
            priceWithCents = priceCents,
            expirationDate = expirationDate,
            attributes = attributes,
            images = images,
            location = location,
            noSalesMen = noSalesMen,
            isPhoneHidden = isPhoneHidden,
            extendedAttributes = extendedAttributes,
            variations = variations
        )
    }

    /**
     * Entry i serves element i. The nullable wrappers match the decoding above, with only the
     * first five elements non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        CentsPriceSerializer.nullable,
        PriceSerializer.nullable,
        DateSerializer.nullable,
        MapSerializer(String.serializer(), String.serializer()).nullable,
        ListSerializer(PublishedClassifiedImageSerializer.nullable).nullable,
        LocationSerializer.nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        ExtendedAttributesSerializer.nullable,
        ListSerializer(VariationsSerializer.nullable).nullable
    )

    override fun serialize(encoder: Encoder, value: PublishedClassifiedResponse) {
        val composite = encoder.beginStructure(descriptor)
        // The with block makes the companion object the receiver for writeSelf, which writes the
        // fields between beginStructure and endStructure.
        with(PublishedClassifiedResponse) {
            composite.writeSelf(value, descriptor)
        }
        composite.endStructure(descriptor)
    }
}
