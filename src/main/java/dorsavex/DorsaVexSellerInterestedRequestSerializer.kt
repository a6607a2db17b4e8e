/*
 * Converts DorsaVexSellerInterestedRequest to and from kotlinx.serialization formats as a
 * structure of four primitive elements: list_id, accepted_offer, minimum_price and button_clicked.
 * The descriptor built in init fixes their indices as 0 to 3. childSerializers, the when branches
 * in deserialize and write$Self must all follow that order. Decoding accepts the elements in any
 * order and marks each index in a bit mask. It then passes the mask and all four values to the
 * class's constructor.
 */
package dorsavex

import com.fenlelia.repository.dorsavex.entities.DorsaVexSellerInterestedRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DorsaVexSellerInterestedRequestSerializer :
    GeneratedSerializer<DorsaVexSellerInterestedRequest> {
    private val cachedDescriptor: SerialDescriptor
    override val descriptor: SerialDescriptor
        get() = cachedDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * The order matches the descriptor: a Long list id, a Boolean accepted offer, an Int minimum
     * price and a Boolean button clicked.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Boolean.serializer(), Int.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): DorsaVexSellerInterestedRequest {
        val dec = decoder.beginStructure(descriptor)
        var index = 0
        // bit mask of the elements that were read
        var seen1 = 0
        // These starting values stay in place for any element the input lacks: 0L, false, 0 and
        // false.
        var listId: Long = 0L
        var acceptedOffer: Boolean = false
        var minimumPrice: Int = 0
        var buttonClicked: Boolean = false
        // The loop ends when the decoder returns -1. An index above 3 raises
        // UnknownFieldException.
        loop@ while (index != -1) {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    listId = dec.decodeLongElement(descriptor, index)
                    // Each branch sets the bit for its own index, so index 3 adds 8 to the mask.
                    seen1 = seen1 or (1 shl index)
                }

                1 -> {
                    acceptedOffer = dec.decodeBooleanElement(descriptor, index)
                    seen1 = seen1 or (1 shl index)
                }

                2 -> {
                    minimumPrice = dec.decodeIntElement(descriptor, index)
                    seen1 = seen1 or (1 shl index)
                }

                3 -> {
                    buttonClicked = dec.decodeBooleanElement(descriptor, index)
                    seen1 = seen1 or (1 shl index)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // If only list_id and minimum_price arrive, the mask is 1 or 4, which is 5, and both
        // Booleans stay false. All four elements give 15.
        return DorsaVexSellerInterestedRequest(seen1, listId, acceptedOffer, minimumPrice, buttonClicked, null)
    }

    override fun serialize(encoder: Encoder, value: DorsaVexSellerInterestedRequest) {
        val composite = encoder.beginStructure(descriptor)
        // Field writing is delegated to write$Self, between beginStructure and endStructure.
        DorsaVexSellerInterestedRequest.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    init {
        val serialDescClass = PluginGeneratedSerialDescriptor("com.fenlelia.repository.dorsavex.entities.DorsaVexSellerInterestedRequest", DorsaVexSellerInterestedRequestSerializer, 4)
        // The order of these calls sets indices 0 to 3. Reordering them would send values into the
        // wrong when branches and child serializers.
        serialDescClass.addElement("list_id", false)
        serialDescClass.addElement("accepted_offer", false)
        serialDescClass.addElement("minimum_price", false)
        serialDescClass.addElement("button_clicked", false)
        cachedDescriptor = serialDescClass
    }
}
