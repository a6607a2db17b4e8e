/*
 * Encodes and decodes RealEstateDravoVelRequest.Criteria as a structure of two required elements:
 * attributes, a list of Attribute, and location, a Location. Decoding reads elements in any order
 * and hands each one to its child serializer. It marks each element in a bitmask and builds
 * Criteria only when both bits are set. Encoding delegates to Criteria's write$Self. The
 * descriptor built in init, the index branches in deserialize and the childSerializers array all
 * depend on the same element order, so they must be kept in step. This serializer sits between the
 * top-level request serializer and the location serializer on the nested decode path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.syromex.models.realestate

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Built on kotlinx.serialization's internal plugin helpers.
@OptIn(InternalSerializationApi::class)
object RealEstateDravoVelRequestCriteriaSerializer :
    GeneratedSerializer<RealEstateDravoVelRequest.Criteria> {
    override val descriptor: SerialDescriptor

    /**
     * Element indices come from the addElement order below, so 0 is attributes and 1 is location;
     * false marks both as required.
     */
    init {
        val serialDesc =
            PluginGeneratedSerialDescriptor(
                "fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelRequest.Criteria",
                this,
                2,
            )
        serialDesc.addElement("attributes", false)
        serialDesc.addElement("location", false)
        descriptor = serialDesc
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("CyclomaticComplexMethod")
    override fun deserialize(decoder: Decoder): RealEstateDravoVelRequest.Criteria {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var seen: Int
        var reading = true
        var list: List<RealEstateDravoVelRequest.Attribute>? = null
        var location: RealEstateDravoVelRequest.Location? = null
        // In seen, bit value 1 stands for attributes and bit value 2 stands for location.
        seen = 0
        while (reading) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The value read so far is passed as previousValue, which decoders may use if
                    // the same element appears again; on the first read it is null.
                    list =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            0,
                            ListSerializer(RealEstateDravoVelRequest.Attribute.serializer()),
                            list,
                        )
                    seen = seen or 1
                } else if (decodeElementIndex == 1) {
                    // Location goes directly to RealEstateDravoVelRequestLocationSerializer, which
                    // checks its own required fields and throws out of this call if any of them is
                    // absent.
                    location =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            1,
                            RealEstateDravoVelRequestLocationSerializer,
                            location,
                        )
                    seen = seen or 2
                } else {
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                reading = false
            }
        }
        beginStructure.endStructure(descriptor)
        // Both fields are required.
        if ((seen and 3) != 3) {
            // For example, a criteria object with only location leaves seen at 2, so 2 and 3 gives
            // 2 and this throws naming attributes.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return RealEstateDravoVelRequest.Criteria(list!!, location!!)
    }

    /**
     * The order matches the descriptor: the list serializer is at index 0 and the location
     * serializer is at index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(RealEstateDravoVelRequest.Attribute.serializer()),
        RealEstateDravoVelRequestLocationSerializer,
    )

    override fun serialize(encoder: Encoder, value: RealEstateDravoVelRequest.Criteria) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        RealEstateDravoVelRequest.Criteria.`write$Self`(
            value,
            beginStructure,
            descriptor,
        )
        beginStructure.endStructure(descriptor)
    }
}
