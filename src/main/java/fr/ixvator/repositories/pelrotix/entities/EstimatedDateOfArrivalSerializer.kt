/*
 * Reads and writes TransactionPurchaseDetailsResponse.EstimatedDateOfArrival as two required
 * ZonedDateTime elements, min and max, each handled by ZonedDateTimeSerializer. deserialize fills
 * both locals in whatever order the decoder reports them and fails if either is still unset at the
 * end. serialize passes the value to the class's write method with the same descriptor.
 */
package fr.ixvator.repositories.pelrotix.entities

import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers7.ZonedDateTimeSerializer

object EstimatedDateOfArrivalSerializer :
        GeneratedSerializer<TransactionPurchaseDetailsResponse.EstimatedDateOfArrival> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.EstimatedDateOfArrival", EstimatedDateOfArrivalSerializer, 2).apply {
            // Both elements are marked required (false), so input lacking either one is rejected
            // after the loop.
            addElement("min", false)
            addElement("max", false)
        }

    /**
     * One entry per element, in index order; neither is wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ZonedDateTimeSerializer,
        ZonedDateTimeSerializer
    )

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.EstimatedDateOfArrival {
        return decoder.decodeStructure(descriptor) {
            var min: ZonedDateTime? = null
            var max: ZonedDateTime? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // decodeSerializableElement is the non-nullable form here, unlike the optional
                    // fields decoded in DisputeSerializer.
                    0 -> min = decodeSerializableElement(descriptor, index, ZonedDateTimeSerializer, min)
                    1 -> max = decodeSerializableElement(descriptor, index, ZonedDateTimeSerializer, max)
                    else -> throw UnknownFieldException(index)
                }
            }
            // The two dates are passed on exactly as decoded, with no ordering check between min
            // and max.
            TransactionPurchaseDetailsResponse.EstimatedDateOfArrival(
                min = min ?: throw MissingFieldException("min", descriptor.serialName),
                max = max ?: throw MissingFieldException("max", descriptor.serialName)
            )
        }
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.EstimatedDateOfArrival) {
        return encoder.encodeStructure(descriptor) {
            TransactionPurchaseDetailsResponse.EstimatedDateOfArrival.`write$Self$PelroTixRepository_release`(value,
                    this, descriptor)
        }
    }
}
