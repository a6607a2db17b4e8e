/*
 * Converts CreateEscrowAccountRequest to and from an encoded structure with three elements:
 * firstname and lastname as plain strings and phonenumber as a nullable string. deserialize loops
 * over whatever element indices the decoder reports, stores each value in a local and sets one bit
 * per element seen. After endStructure it hands the mask and the values to the entity's
 * constructor. serialize leaves field order and omission to the entity's write$Self method,
 * wrapped in beginStructure and endStructure.
 */
package app.messaging.contactform

import app.welletra.CommonUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.escrow.entities.CreateEscrowAccountRequest
import serializers5.GeneratedSerializer
import serializers5.MessageCache
import serializers5.StringSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY

object CreateEscrowAccountRequestSerializer : GeneratedSerializer<CreateEscrowAccountRequest> {
    override val descriptor: SerialDescriptor = MessageCache("fr.ixvator.repositories.escrow.entities.CreateEscrowAccountRequest", this, 3).apply {
        // Only phonenumber is flagged true. firstname and lastname carry false and are read below
        // with decodeStringElement, which yields a non-null String.
        addElement("firstname", false)
        addElement("lastname", false)
        addElement("phonenumber", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): CreateEscrowAccountRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var firstname: String? = null
        var lastname: String? = null
        var phonenumber: String? = null
        var bitMask = 0
        var isDecoding = true

        while (isDecoding) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 signals that the decoder has no more elements, and any index beyond 2 throws
            // UnknownFieldException.
            if (index != -1) {
                when (index) {
                    0 -> {
                        firstname = composite.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 1
                    }

                    1 -> {
                        lastname = composite.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 2
                    }

                    2 -> {
                        phonenumber = composite.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            phonenumber
                        )
                        // Input holding firstname and lastname but no phonenumber leaves the mask
                        // at 1 or 2 = 3, with phonenumber null. All three elements give 7.
                        bitMask = bitMask or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            } else {
                isDecoding = false
            }
        }

        composite.endStructure(descriptor)
        // A missing firstname or lastname reaches the constructor as null with its bit clear, so
        // the mask, not the values, tells which elements were absent.
        return CreateEscrowAccountRequest(bitMask, firstname, lastname, phonenumber, null)
    }

    /**
     * Indices 0 and 1 use the plain string serializer and index 2 the nullable wrapper, matching
     * how deserialize reads each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            CommonUtils.nullable(stringSerializer),
        )
    }

    override fun serialize(encoder: Encoder, value: CreateEscrowAccountRequest) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        CreateEscrowAccountRequest.`write$Self$EscrowRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
