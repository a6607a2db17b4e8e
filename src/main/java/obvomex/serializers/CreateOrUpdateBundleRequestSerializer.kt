/*
 * Converts CreateOrUpdateBundleRequest through three elements that the descriptor marks as
 * required: a list of item requests, a buyer id and a seller id. The list serializer is read from
 * entry 0 of the model's `$childSerializers` in both childSerializers and deserialize, so both use
 * the same serializer. Decoding records each element read as a bit in a mask and passes the mask
 * with the values to the constructor. Encoding hands the field output to the model's write method.
 */
package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.CreateOrUpdateBundleRequest
import fr.ixvator.repositories.p2pbundlerepository.entities.ItemRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object CreateOrUpdateBundleRequestSerializer : GeneratedSerializer<CreateOrUpdateBundleRequest> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.p2pbundlerepository.entities.CreateOrUpdateBundleRequest", this, 3).apply {

        // With isOptional = false, the descriptor reports this element, and the two after it, as
        // required.
        addElement("items", isOptional = false)

        addElement("buyer_id", isOptional = false)

        addElement("seller_id", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 0 is read through .value and cast without a check. At run time the cast confirms
        // only that it is a KSerializer, not that it handles List<ItemRequest>.
        @Suppress("UNCHECKED_CAST") return arrayOf(
            CreateOrUpdateBundleRequest.`$childSerializers`[0].value as KSerializer<List<ItemRequest>>,
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): CreateOrUpdateBundleRequest {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var items: List<ItemRequest>? = null
        var buyerId: kotlin.String? = null
        var sellerId: kotlin.String? = null
        var shouldExit = false

        while (!shouldExit) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldExit = true

                0 -> {
                    // The earlier list, if any, is given to the list serializer as the previous
                    // value when the items key repeats.
                    items = composite.decodeSerializableElement(descriptor,
                        index,
                        CreateOrUpdateBundleRequest.`$childSerializers`[0].value as KSerializer<List<ItemRequest>>,
                        items)
                    seen = seen or 1
                }

                1 -> {
                    // decodeStringElement returns a non-null String, so buyer_id and seller_id are
                    // read as plain strings, unlike the nullable list slot.
                    buyerId = composite.decodeStringElement(descriptor,
                        index)
                    seen = seen or 2
                }

                2 -> {
                    sellerId = composite.decodeStringElement(descriptor,
                        index)
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A missing key leaves its variable null and its bit clear. Example: an input with only
        // buyer_id and seller_id gives seen = 2 or 4 = 6, and items stays null.
        return CreateOrUpdateBundleRequest(
            seen,
            items,
            buyerId,
            sellerId,
            null
        )
    }
    override fun serialize(encoder: Encoder, value: CreateOrUpdateBundleRequest) {
        val composite = encoder.beginStructure(descriptor)

        CreateOrUpdateBundleRequest.`write$Self$ObvoMexRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
