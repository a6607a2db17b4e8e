/*
 * Top-level serializer for RealEstateDravoVelRequest, a structure of a required origin string and
 * a required criteria object. Decoding reads both elements in any order and passes criteria to
 * RealEstateDravoVelRequestCriteriaSerializer, which in turn drives the attribute list and
 * location serializers. The request is built only once both elements are present. Encoding wraps a
 * call to the request's write$Self in beginStructure and endStructure. The element order set in
 * init is the index order that deserialize and childSerializers rely on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.syromex.models.realestate

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

// Built on kotlinx.serialization's internal plugin helpers.
@OptIn(InternalSerializationApi::class)
object RealEstateDravoVelRequestSerializer :
    GeneratedSerializer<RealEstateDravoVelRequest> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc =
            PluginGeneratedSerialDescriptor(
                "fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelRequest",
                this,
                2,
            )
        // Index 0 is origin and index 1 is criteria; false marks both as required.
        serialDesc.addElement("origin", false)
        serialDesc.addElement("criteria", false)
        descriptor = serialDesc
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("CyclomaticComplexMethod")
    override fun deserialize(decoder: Decoder): RealEstateDravoVelRequest {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var seen: Int
        var origin: String? = null
        var realEstateDravoVelRequestCriteria: RealEstateDravoVelRequest.Criteria? =
            null
        var reading = true
        // In seen, bit value 1 records origin and bit value 2 records criteria.
        seen = 0
        while (reading) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    origin = beginStructure.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                } else if (decodeElementIndex == 1) {
                    // A failure anywhere in the nested criteria, attributes or location propagates
                    // out of this call, so no partial request is built.
                    realEstateDravoVelRequestCriteria =
                        beginStructure.decodeSerializableElement(
                            descriptor,
                            1,
                            RealEstateDravoVelRequestCriteriaSerializer,
                            realEstateDravoVelRequestCriteria,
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
            // For example, a body with criteria but no origin gives seen of 2, so 2 and 3 is 2 and
            // this throws naming origin.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return RealEstateDravoVelRequest(
            origin!!,
            realEstateDravoVelRequestCriteria!!,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        RealEstateDravoVelRequestCriteriaSerializer,
    )

    /**
     * beginStructure must be called before write$Self and endStructure after it, so the format can
     * open and close the object around its elements.
     */
    override fun serialize(encoder: Encoder, value: RealEstateDravoVelRequest) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        RealEstateDravoVelRequest.`write$Self`(
            value,
            beginStructure,
            descriptor,
        )
        beginStructure.endStructure(descriptor)
    }
}
