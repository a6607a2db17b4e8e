/*
 * Encodes and decodes RealEstateDravoVelRequest.Attribute as a structure of two required string
 * elements, key and value. The init block builds the descriptor, and its element order fixes the
 * indices that deserialize and childSerializers use, so all three must change together. Decoding
 * reads elements in whatever order the format delivers them and records each one in a bitmask. It
 * builds the Attribute only once both bits are set. Encoding hands the element writes to
 * Attribute's write$Self, and the file-level suppression lets the code reach library members
 * marked internal.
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
object RealEstateDravoVelRequestAttributeSerializer :
    GeneratedSerializer<RealEstateDravoVelRequest.Attribute> {
    override val descriptor: SerialDescriptor

    /**
     * descriptor is assigned here rather than inline because the descriptor constructor takes this
     * serializer as an argument; the false flag marks each element as required.
     */
    init {
        val serialDesc =
            PluginGeneratedSerialDescriptor(
                "fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelRequest.Attribute",
                this,
                2,
            )
        serialDesc.addElement("key", false)
        serialDesc.addElement("value", false)
        descriptor = serialDesc
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("CyclomaticComplexMethod")
    override fun deserialize(decoder: Decoder): RealEstateDravoVelRequest.Attribute {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var seen: Int
        var key: String? = null
        var value: String? = null
        var reading = true
        // seen is a bitmask where 1 means key was read and 2 means value was read.
        seen = 0
        while (reading) {
            // A return of -1 ends the structure; other indices follow the addElement order, so 0
            // is key and 1 is value.
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    key = beginStructure.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                } else if (decodeElementIndex == 1) {
                    value = beginStructure.decodeStringElement(descriptor, 1)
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
            // For example, input with only key leaves seen at 1, so 1 and 3 gives 1, not 3, and
            // this throws reporting value as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return RealEstateDravoVelRequest.Attribute(key!!, value!!)
    }

    /**
     * The order matches the descriptor: one string serializer for key at index 0 and one for value
     * at index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun serialize(
        encoder: Encoder,
        value: RealEstateDravoVelRequest.Attribute,
    ) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        RealEstateDravoVelRequest.Attribute.`write$Self`(
            value,
            beginStructure,
            descriptor,
        )
        beginStructure.endStructure(descriptor)
    }
}
