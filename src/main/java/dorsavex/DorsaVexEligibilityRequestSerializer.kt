/*
 * Converts DorsaVexEligibilityRequest to and from kotlinx.serialization formats as a structure of
 * two elements: list_id as a Long and user_id as a String. The descriptor built in init sets the
 * element indices that childSerializers, the when branches in deserialize and the write$Self call
 * all depend on. Decoding takes elements in whatever order the decoder reports them and marks each
 * one in a bit mask. It then passes the mask with the values to the class's constructor.
 */
package dorsavex

import com.fenlelia.repository.dorsavex.entities.DorsaVexEligibilityRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DorsaVexEligibilityRequestSerializer :
    GeneratedSerializer<DorsaVexEligibilityRequest> {
    private val cachedDescriptor: SerialDescriptor
    override val descriptor: SerialDescriptor
        get() = cachedDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * The order must match the descriptor: index 0 is the Long list id and index 1 is the String
     * user id.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): DorsaVexEligibilityRequest {
        val dec = decoder.beginStructure(descriptor)
        var index = 0
        // bit mask of the elements that were read
        var seen1 = 0
        var listId: Long = 0L
        var userId: String? = null
        // The loop stops when the decoder returns -1, meaning no more elements. Any index other
        // than 0 or 1 raises UnknownFieldException.
        loop@ while (index != -1) {
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    listId = dec.decodeLongElement(descriptor, index)
                    seen1 = seen1 or (1 shl index)
                }

                1 -> {
                    userId = dec.decodeStringElement(descriptor, index)
                    seen1 = seen1 or (1 shl index)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // With both elements read the mask is 1 or 2, which is 3. With only list_id it is 1, and
        // userId stays null. The trailing null is passed as given.
        return DorsaVexEligibilityRequest(
            seen1,
            listId,
            userId,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: DorsaVexEligibilityRequest) {
        val composite = encoder.beginStructure(descriptor)
        // Field writing is delegated to the class's write$Self, between beginStructure and
        // endStructure.
        DorsaVexEligibilityRequest.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    init {
        val serialDescClass = PluginGeneratedSerialDescriptor("com.fenlelia.repository.dorsavex.entities.DorsaVexEligibilityRequest", DorsaVexEligibilityRequestSerializer, 2)
        // The order of addElement calls sets the indices, so list_id is 0 and user_id is 1. The
        // false marks each element as not optional.
        serialDescClass.addElement("list_id", false)
        serialDescClass.addElement("user_id", false)
        cachedDescriptor = serialDescClass
    }
}
