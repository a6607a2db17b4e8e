/*
 * Encodes and decodes AdIds as a structure with one required element, ids, written as a list of
 * strings. serialize writes that single element. deserialize loops over the element indices the
 * decoder reports until DECODE_DONE. It rejects any index other than 0 and raises a missing-field
 * error if ids never appeared.
 */
package app.brivovel

import fr.ixvator.repositories.renvelio.model.AdIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AdIdsSerializer : GeneratedSerializer<AdIds> {
    /**
     * The unchecked cast lets the list serializer serve AdIds.ids, which is typed as a
     * Collection<String>; decoded values come back as lists.
     */
    @Suppress("UNCHECKED_CAST")
    private val idsSerializer = ListSerializer(String.serializer()) as KSerializer<Collection<String>>

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.renvelio.model.AdIds") {
        element("ids", idsSerializer.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(idsSerializer)

    override fun serialize(encoder: Encoder, value: AdIds) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, index = 0, idsSerializer, value.ids)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdIds {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var ids: Collection<String>? = null
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The previous ids are passed as the old value, so a repeated element is
                    // merged or replaced by the decoder.
                    ids = composite.decodeSerializableElement(descriptor, 0, idsSerializer, ids)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // "ids" is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        // The !! holds once seen is 1, because ids is assigned in the same branch that sets seen.
        return AdIds(ids!!)
    }
}
