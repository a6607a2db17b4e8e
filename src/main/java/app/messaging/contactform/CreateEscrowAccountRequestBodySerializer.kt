/*
 * Converts CreateEscrowAccountRequestBody to and from an encoded structure of two nullable
 * elements, business and individual, with BusinessSerializer and IndividualSerializer handling the
 * nested objects. deserialize accepts the elements in whatever order the decoder yields them and
 * records which ones arrived in a bit mask passed to the constructor. serialize delegates the
 * field writing to the entity's own write$Self method, placed between beginStructure and
 * endStructure.
 */
package app.messaging.contactform

import app.welletra.CommonUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.escrow.entities.Business
import fr.ixvator.repositories.escrow.entities.CreateEscrowAccountRequestBody
import fr.ixvator.repositories.escrow.entities.Individual
import serializers5.GeneratedSerializer
import serializers5.MessageCache
import serializers5.EMPTY_SERIALIZER_ARRAY

object CreateEscrowAccountRequestBodySerializer :
    GeneratedSerializer<CreateEscrowAccountRequestBody> {

    override val descriptor: SerialDescriptor =
        MessageCache("fr.ixvator.repositories.escrow.entities.CreateEscrowAccountRequestBody", this, 2).apply {
            // Both elements are flagged true here, whereas CreateEscrowAccountRequestSerializer
            // flags its non-null string elements false.
            addElement("business", true)
            addElement("individual", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): CreateEscrowAccountRequestBody {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var business: Business? = null
        var individual: Individual? = null
        var bitMask = 0
        var isDecoding = true

        while (isDecoding) {
            // decodeElementIndex returns the index of the next element present in the input, or -1
            // once none remain, which ends the loop.
            val index = composite.decodeElementIndex(descriptor)
            if (index != -1) {
                when (index) {
                    0 -> {
                        // The earlier value is passed in, so a repeated business element is
                        // decoded with the prior result available. An explicit null leaves
                        // business null.
                        business = composite.decodeNullableSerializableElement(descriptor, 0, BusinessSerializer, business)
                        // Bits record presence, not non-nullness: business alone gives 1, both
                        // give 3, and an empty structure gives 0.
                        bitMask = bitMask or 1
                    }

                    1 -> {
                        individual = composite.decodeNullableSerializableElement(descriptor, 1, IndividualSerializer, individual)
                        bitMask = bitMask or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            } else {
                isDecoding = false
            }
        }

        composite.endStructure(descriptor)
        return CreateEscrowAccountRequestBody(bitMask, business, individual, null)
    }

    /**
     * The order must match the descriptor indices: entry 0 is for business and entry 1 for
     * individual.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            CommonUtils.nullable(BusinessSerializer),
            CommonUtils.nullable(IndividualSerializer),
        )

    override fun serialize(encoder: Encoder, value: CreateEscrowAccountRequestBody) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        CreateEscrowAccountRequestBody.`write$Self$EscrowRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
