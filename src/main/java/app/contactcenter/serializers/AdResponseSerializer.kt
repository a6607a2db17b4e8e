/*
 * Reads and writes AdResponse values through kotlinx.serialization using a fixed seven-element
 * descriptor. The init block names each key and marks which keys may be absent. childSerializers
 * lists one serializer per element in the same index order. deserialize walks the elements the
 * decoder reports and records each index it sees as a bit in a mask. Writing is handed to
 * AdResponse's own write method, so this object only opens and closes the structure.
 */
package app.contactcenter.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.contactcenter.entities.AdResponse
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

@OptIn(InternalSerializationApi::class)
internal object AdResponseSerializer :
    GeneratedSerializer<AdResponse> {
    /**
     * Assigned once in init; the element indices 0 to 6 given by the addElement order are what
     * deserialize and childSerializers rely on.
     */
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.contactcenter.entities.AdResponse", this, 7)
        generatedDescriptor.addElement("ad_id", true)
        // title is the only element added with isOptional false, so it is the one key the
        // descriptor reports as required, and it is also the only one decoded as a non-null
        // string.
        generatedDescriptor.addElement("title", false)
        generatedDescriptor.addElement("price", true)
        generatedDescriptor.addElement("url", true)
        generatedDescriptor.addElement("zipcode", true)
        generatedDescriptor.addElement("city", true)
        generatedDescriptor.addElement("thumbnail_url", true)
        this.descriptor = generatedDescriptor
    }

    /**
     * Position n must hold the serializer for element n; every element except title at index 1 is
     * wrapped with nullable so a null value is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer,
            PriceSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): AdResponse {
        val serialDescriptor = this.descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        // Each decoded index i sets bit 1 shl i; for input carrying only title and price, the loop
        // ends with mask = 2 or 4 = 6.
        var mask = 0
        var adId: String? = null
        var title: String? = null
        var price: Price? = null
        var url: String? = null
        var zipcode: String? = null
        var city: String? = null
        var thumbnailUrl: String? = null
        var decoding = true
        while (decoding) {
            // Keys may arrive in any order; the decoder returns -1 once the structure has no more
            // elements, and any index outside 0..6 falls to the else branch.
            val index = beginStructure.decodeElementIndex(serialDescriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The value already held for this element is passed in as the previous value,
                    // so a repeated key reaches the decoder with the earlier result rather than
                    // null.
                    adId = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        0,
                        String.serializer(),
                        adId
                    )
                    mask = mask or 1
                }

                1 -> {
                    title = beginStructure.decodeStringElement(serialDescriptor, 1)
                    mask = mask or 2
                }

                2 -> {
                    price = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        2,
                        PriceSerializer,
                        price
                    )
                    mask = mask or 4
                }

                3 -> {
                    url = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        3,
                        String.serializer(),
                        url
                    )
                    mask = mask or 8
                }

                4 -> {
                    zipcode = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        4,
                        String.serializer(),
                        zipcode
                    )
                    mask = mask or 16
                }

                5 -> {
                    city = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        String.serializer(),
                        city
                    )
                    mask = mask or 32
                }

                6 -> {
                    thumbnailUrl = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        6,
                        String.serializer(),
                        thumbnailUrl
                    )
                    mask = mask or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure comes after the loop so the decoder finishes reading the object before the
        // result is built.
        beginStructure.endStructure(serialDescriptor)
        // Elements never seen are still null here, so the mask is the only record of whether a
        // null came from the input or the key was absent.
        return AdResponse(mask, adId, title, price, url, zipcode, city, thumbnailUrl, null)
    }

    /**
     * The structure is opened with the same descriptor, so the entity's write method emits
     * elements against the indices defined in init.
     */
    override fun serialize(encoder: Encoder, value: AdResponse) {
        val serialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        AdResponse.`write$Self$ContactCenterRepository`(value, beginStructure, serialDescriptor)
        beginStructure.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
