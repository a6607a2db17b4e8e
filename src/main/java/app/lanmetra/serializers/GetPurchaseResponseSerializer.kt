/*
 * Converts GetPurchaseResponse and its nested objects using the plugin-generated serializer shape.
 * There are four elements: id and item are required, while metadata and payment are optional. Each
 * element is decoded through a dedicated serializer: id through StringAsLongSerializer, item
 * through ItemResponseSerializer, metadata through the entity's own cached child serializer and
 * payment through PurchasePaymentResponseSerializer. Presence bits 0 to 3 are collected into a
 * mask passed to the constructor, and serialize delegates to the entity's write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.GetPurchaseResponse
import fr.ixvator.repositories.lanmetra.entities.ItemResponse
import fr.ixvator.repositories.lanmetra.entities.PurchasePaymentResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GetPurchaseResponseSerializer: GeneratedSerializer<GetPurchaseResponse> {

    /**
     * Passing this makes the descriptor read element descriptors from childSerializers, so the
     * four names must stay aligned with that array and with the when branches.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.GetPurchaseResponse",
            this,
            4
        ).apply {
            addElement("id", false)
            addElement("item", false)
            addElement("metadata", true)
            addElement("payment", true)
        }

    override fun typeParametersSerializers():
        Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    /**
     * Builds the entity from whatever elements arrive before DECODE_DONE. For example, an input
     * with id, item and payment but no metadata gives readFlag 1+2+8 = 11 (0xB), and metadata is
     * passed as null.
     */
    override fun deserialize(decoder: Decoder): GetPurchaseResponse {
        val desc = descriptor
        val compositeDecoder =
            decoder.beginStructure(desc)
        // Read once per call. Slot 2 of this array supplies the metadata serializer below, so the
        // slot index must match metadata's descriptor index.
        val cachedSerializers = GetPurchaseResponse.`$childSerializers`
        var readField = true
        var id: String? = null
        var item: ItemResponse? = null
        var metadata: Map<String, Any>? = null
        var payment: PurchasePaymentResponse? = null
        // Bit mask of the fields that were present in the input
        var readFlag = 0
        while (readField) {
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    readField = false
                }

                0 -> {
                    // id is stored as a String? but decoded through
                    // serializers7.StringAsLongSerializer, not the plain string decoder. The same
                    // serializer appears at index 0 of childSerializers.
                    id = compositeDecoder.decodeSerializableElement(
                        desc,
                        index,
                        serializers7.StringAsLongSerializer,
                        id
                    )
                    readFlag = readFlag or 0x00000001
                }

                1 -> {
                    // A nested object is decoded by handing its element to ItemResponseSerializer,
                    // with the current value passed as the previous one.
                    item = compositeDecoder.decodeSerializableElement(
                        desc,
                        index,
                        app.lanmetra.serializers.ItemResponseSerializer,
                        item
                    )
                    readFlag = readFlag or 0x00000002
                }

                2 -> {
                    // The cached entry's value is cast to DeserializationStrategy<Map<String,
                    // Any>>. The cast is unchecked, so the serializer in slot 2 has to produce
                    // that map type.
                    metadata = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        cachedSerializers[2].value as DeserializationStrategy<Map<String, Any>>,
                        metadata
                    )
                    readFlag = readFlag or 0x00000004
                }

                3 -> {
                    // payment is decoded with nullable handling, so an explicit null is accepted
                    // as well as an absent key.
                    payment = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        app.lanmetra.serializers.PurchasePaymentResponseSerializer,
                        payment
                    )
                    readFlag = readFlag or 0x00000008
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the result is built, which lets the decoder finish
        // reading this object.
        compositeDecoder.endStructure(desc)
        // The mask comes first, then id, item, metadata and payment in descriptor order, then a
        // null marker.
        return GetPurchaseResponse(
            readFlag,
            id,
            item,
            metadata,
            payment,
            null
        )
    }

    /**
     * Index-aligned with the descriptor. The metadata entry is taken from the same cached slot 2
     * that deserialize uses and wrapped as nullable, so both paths see the same serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializers7.StringAsLongSerializer,
        app.lanmetra.serializers.ItemResponseSerializer,
        (GetPurchaseResponse.`$childSerializers`[2].value as KSerializer<Any>).nullable,
        app.lanmetra.serializers.PurchasePaymentResponseSerializer.nullable
    )

    /**
     * write$Self receives the descriptor and composite encoder and writes the elements by index.
     */
    override fun serialize(encoder: Encoder, value: GetPurchaseResponse) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        GetPurchaseResponse.`write$Self$LanmeTraRepository_release`(value, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }

}
