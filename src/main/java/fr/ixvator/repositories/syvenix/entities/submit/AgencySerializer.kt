/*
 * Converts RealEstateAcquisitionRequest.Agency to and from a three-field structure with the keys
 * user_id, online_store_id and selected. The descriptor fixes each key's index, and deserialize,
 * serialize and childSerializers all depend on that order. Deserialize records each field it reads
 * in a bitmask and fails if any field is absent.
 */
package fr.ixvator.repositories.syvenix.entities.submit

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object AgencySerializer : GeneratedSerializer<RealEstateAcquisitionRequest.Agency> {

    /**
     * The element indices 0, 1 and 2 follow the order of addElement here, and the when branches
     * and encode calls below use the same numbers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.syvenix.entities.submit.RealEstateAcquisitionRequest.Agency", this, 3).apply {
        addElement("user_id", isOptional = false)
        addElement("online_store_id", isOptional = false)
        addElement("selected", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): RealEstateAcquisitionRequest.Agency {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks user_id, bit 2 online_store_id and bit 4 selected. For example, if selected
        // is missing, seen ends at 3, and 3 and 7 equals 3, not 7, so decoding fails.
        var seen = 0
        var tempUserId: String? = null
        var tempOnlineStoreId = 0
        var tempSelected = false
        loop@ while (true) {
            // Fields may arrive in any order. A repeated key overwrites the earlier value, and any
            // index other than 0 to 2 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    tempUserId = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    tempOnlineStoreId = compositeDecoder.decodeIntElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    tempSelected = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All three elements are required
        if (seen and 7 != 7) {
            // The seen mask and the required mask 7 tell the exception which keys are missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The non-null assertion cannot fail here, because bit 1 is set only after tempUserId has
        // been assigned.
        return RealEstateAcquisitionRequest.Agency(tempUserId!!, tempOnlineStoreId, tempSelected)
    }

    override fun serialize(encoder: Encoder, value: RealEstateAcquisitionRequest.Agency) {
        // Serialize always writes all three elements, in index order.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.userId)
        compositeEncoder.encodeIntElement(descriptor, 1, value.onlineStoreId)
        compositeEncoder.encodeBooleanElement(descriptor, 2, value.selected)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The array order must match the element indices in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, IntSerializer, BooleanSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
