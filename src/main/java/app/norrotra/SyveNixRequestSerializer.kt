/*
 * Serializes and deserializes a SyveNixRequest whose only field, a required Long, appears under
 * the element name "list_id". The descriptor declares that element at index 0, and
 * childSerializers, deserialize and serialize all use the same single Long element at that index.
 * Deserializing loops over element indices until the decoder reports it is done, and fails if
 * "list_id" never arrived. Serializing always writes that one element.
 */
package app.norrotra

import fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixRequest
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SyveNixRequestSerializer : GeneratedSerializer<SyveNixRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixRequest",
    ) {
        // Index 0 is this element's position; deserialize matches on 0 and serialize writes to 0,
        // so all three must move together if elements are added or reordered.
        element("list_id", Long.serializer().descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SyveNixRequest = decoder.decodeStructure(descriptor) {
        // 0L is only a placeholder until the element is read; listIdSeen is what tells a real
        // value of 0 apart from a missing field.
        var listId: Long = 0L
        var listIdSeen = false
        var i = 0
        while (true) {
            // The decoder may report elements in any order and signals the end with DECODE_DONE,
            // so the loop keeps going until then; any index other than 0 throws
            // UnknownFieldException.
            i = decodeElementIndex(descriptor)
            when (i) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    listId = decodeLongElement(descriptor, i)
                    listIdSeen = true
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // "list_id" is a required element
        if (!listIdSeen) throw MissingFieldException("list_id", descriptor.serialName)
        SyveNixRequest(listId)
    }

    override fun serialize(encoder: Encoder, value: SyveNixRequest) = encoder.encodeStructure(descriptor) {
        // The value is written even when it is 0, matching the element being declared
        // non-optional.
        encodeLongElement(descriptor, 0, value.listId)
    }
}
