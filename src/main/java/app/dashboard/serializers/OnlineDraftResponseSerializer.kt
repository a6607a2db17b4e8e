/*
 * Reads and writes OnlineDraftResponse as a ten-element structure describing a draft: identifiers,
 * category, ad type, subject, two Long price values, an Images value and two date strings, each
 * optional and nullable. No serializers come from the model class. Strings and Longs use the
 * built-in serializers and the image uses ImagesSerializer, listed in the same order in the
 * descriptor, childSerializers and the deserialize branches. Deserialization loops over incoming
 * element indices, keeps each value in a local and sets one mask bit per element seen, then builds
 * the object with the mask. Serialization opens the structure and lets the model write its own
 * elements.
 */
package app.dashboard.serializers

import fr.ixvator.repositories.commonmodels.search.response.Images
import fr.ixvator.repositories.dashboardads.models.OnlineDraftResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import search.response.serializers.ImagesSerializer

@OptIn(InternalSerializationApi::class)
object OnlineDraftResponseSerializer : GeneratedSerializer<OnlineDraftResponse> {
    /**
     * Ten optional elements, indexed 0 to 9 in this order. Each index chooses a branch in
     * deserialize and a bit in the mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardads.models.OnlineDraftResponse", this, 10).apply {
        addElement("draft_id", true)
        addElement("category_id", true)
        addElement("category_name", true)
        addElement("ad_type", true)
        addElement("subject", true)
        addElement("price", true)
        addElement("price_cents", true)
        addElement("image", true)
        addElement("last_updated_at", true)
        addElement("expiration_date", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Position i must hold the serializer for descriptor element i: price and price_cents are
     * Longs at 5 and 6, and image at 7 uses ImagesSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            ImagesSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): OnlineDraftResponse {
        val struct = decoder.beginStructure(descriptor)
        // Bits 0 to 9 record which keys were read. A draft holding only draft_id and price gives 1
        // + 32 = 33, and all ten give 1023.
        var mask = 0
        var draftId: String? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var adType: String? = null
        var subject: String? = null
        var price: Long? = null
        var priceCents: Long? = null
        var image: Images? = null
        var lastUpdatedAt: String? = null
        var expirationDate: String? = null
        var running = true
        do {
            // DECODE_DONE stops the loop. An index above 9 is rejected with UnknownFieldException
            // rather than skipped.
            val idx = struct.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    // The current value is passed as the previous value, and the bit is set even
                    // when the decoded value is null.
                    draftId = struct.decodeNullableSerializableElement(descriptor, 0, String.serializer(), draftId)
                    mask = mask or (1 shl 0)
                }
                1 -> {
                    categoryId = struct.decodeNullableSerializableElement(descriptor, 1, String.serializer(), categoryId)
                    mask = mask or (1 shl 1)
                }
                2 -> {
                    categoryName = struct.decodeNullableSerializableElement(descriptor, 2, String.serializer(), categoryName)
                    mask = mask or (1 shl 2)
                }
                3 -> {
                    adType = struct.decodeNullableSerializableElement(descriptor, 3, String.serializer(), adType)
                    mask = mask or (1 shl 3)
                }
                4 -> {
                    subject = struct.decodeNullableSerializableElement(descriptor, 4, String.serializer(), subject)
                    mask = mask or (1 shl 4)
                }
                5 -> {
                    // Price and price_cents are decoded independently as Longs, and neither value
                    // is derived from the other here.
                    price = struct.decodeNullableSerializableElement(descriptor, 5, Long.serializer(), price)
                    mask = mask or (1 shl 5)
                }
                6 -> {
                    priceCents = struct.decodeNullableSerializableElement(descriptor, 6, Long.serializer(), priceCents)
                    mask = mask or (1 shl 6)
                }
                7 -> {
                    // The image object goes through ImagesSerializer, and a null image still sets
                    // bit 7.
                    image = struct.decodeNullableSerializableElement(descriptor, 7, ImagesSerializer, image)
                    mask = mask or (1 shl 7)
                }
                8 -> {
                    lastUpdatedAt = struct.decodeNullableSerializableElement(descriptor, 8, String.serializer(), lastUpdatedAt)
                    mask = mask or (1 shl 8)
                }
                9 -> {
                    expirationDate = struct.decodeNullableSerializableElement(descriptor, 9, String.serializer(), expirationDate)
                    mask = mask or (1 shl 9)
                }
                else -> throw UnknownFieldException(idx)
            }
        } while (running)
        // Reached only after DECODE_DONE, so the structure is closed once all elements are
        // consumed.
        struct.endStructure(descriptor)
        // Mask first, then the values in descriptor order. Unseen elements are null with their bit
        // clear, so they can be told apart from explicit nulls.
        return OnlineDraftResponse(mask, draftId, categoryId, categoryName, adType, subject, price, priceCents, image, lastUpdatedAt, expirationDate, null)
    }

    override fun serialize(encoder: Encoder, value: OnlineDraftResponse) {
        val struct = encoder.beginStructure(descriptor)
        // Element writes are delegated to OnlineDraftResponse; this method supplies only the
        // structure boundaries.
        OnlineDraftResponse.`write$Self$DashboardAdsRepository`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }
}
