/*
 * Converts a relay-point drop-off record between its serial form and RelaisColisDropOff. The
 * record covers label information, the pickup point's name, address, coordinates, opening hours
 * and opening schedule, a latest retrieval date and a replacement flag. The descriptor lists eight
 * elements at indices 0 to 7, and childSerializers, the decoding loop and write$Self index them
 * the same way. Element 5 takes its serializer from the class's $childSerializers array, and
 * element 6 goes through ZonedDateTimeSerializer. Decoding gathers the values together with an
 * eight-bit presence mask and passes both to the class constructor.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.LabelInformation
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.PickupAddress
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.PickupCoordinates
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.PickupOpeningHours
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.RelaisColisDropOff
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import java.time.ZonedDateTime
import serializers7.ZonedDateTimeSerializer

object RelaisColisDropOffSerializer : GeneratedSerializer<RelaisColisDropOff> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.RelaisColisDropOff", this, 8).apply {
            addElement("label_information", isOptional = true)
            addElement("pickup_name", isOptional = true)
            addElement("pickup_address", isOptional = true)
            addElement("pickup_coordinates", isOptional = true)
            addElement("pickup_opening_hours", isOptional = true)
            addElement("pickup_opening_schedule", isOptional = true)
            addElement("pickup_max_retrieval_date", isOptional = true)
            // pickup_is_replaced is the only element marked non-optional. It is also the only one
            // whose serializer is not wrapped in nullable.
            addElement("pickup_is_replaced", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 5 reuses the class's stored serializer through .value instead of building one
        // here. The decoding loop reads index 5 from the same array, so both use one source.
        val childSerializers = RelaisColisDropOff.`$childSerializers`
        return arrayOf(
            LabelInformation.serializer().nullable,
            String.serializer().nullable,
            PickupAddress.serializer().nullable,
            PickupCoordinates.serializer().nullable,
            PickupOpeningHours.serializer().nullable,
            childSerializers[5].value.nullable,
            ZonedDateTimeSerializer.nullable,
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): RelaisColisDropOff {
        val serialDesc = descriptor
        decoder.beginStructure(serialDesc).apply {
            // This is fetched once before the loop, so that index 5 decodes the opening schedule
            // with the serializer listed in childSerializers.
            val childSerializers = RelaisColisDropOff.`$childSerializers`
            // one bit per decoded element
            var flags = 0
            var local0: LabelInformation? = null
            var local1: String? = null
            var local2: PickupAddress? = null
            var local3: PickupCoordinates? = null
            var local4: PickupOpeningHours? = null
            // The opening schedule is held as a list whose element type is set by the serializer
            // at $childSerializers[5].
            var local5: List<*>? = null
            var local6: ZonedDateTime? = null
            // This starts false. If pickup_is_replaced never appears, bit 128 stays clear and the
            // constructor receives false with that bit unset.
            var local7 = false
            var shouldContinue = true
            while (shouldContinue) {
                when (val index = decodeElementIndex(serialDesc)) {
                    -1 -> shouldContinue = false
                    0 -> {
                        local0 = decodeNullableSerializableElement(serialDesc, 0, LabelInformation.serializer(), local0)
                        flags = flags or 1
                    }

                    1 -> {
                        local1 = decodeNullableSerializableElement(serialDesc, 1, String.serializer(), local1)
                        flags = flags or 2
                    }

                    2 -> {
                        local2 = decodeNullableSerializableElement(serialDesc, 2, PickupAddress.serializer(), local2)
                        flags = flags or 4
                    }

                    3 -> {
                        local3 = decodeNullableSerializableElement(serialDesc, 3, PickupCoordinates.serializer(), local3)
                        flags = flags or 8
                    }

                    4 -> {
                        local4 = decodeNullableSerializableElement(serialDesc, 4, PickupOpeningHours.serializer(), local4)
                        flags = flags or 16
                    }

                    5 -> {
                        // The value is passed back in when the key repeats, and bit 32 is set even
                        // when the list decodes as null.
                        local5 = decodeNullableSerializableElement(serialDesc, 5, childSerializers[5].value, local5)
                        flags = flags or 32
                    }

                    6 -> {
                        // The retrieval date is parsed by ZonedDateTimeSerializer. An explicit
                        // null leaves local6 null but still sets bit 64.
                        local6 = decodeNullableSerializableElement(serialDesc, 6, ZonedDateTimeSerializer, local6)
                        flags = flags or 64
                    }

                    7 -> {
                        // This reads a plain Boolean. Unlike the other branches, there is no null
                        // case for this element.
                        local7 = decodeBooleanElement(serialDesc, 7)
                        flags = flags or 128
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(serialDesc)
            // Example: a payload with pickup_name, pickup_address and pickup_is_replaced gives
            // flags 2 or 4 or 128 = 134. With all eight elements present, flags is 255.
            return RelaisColisDropOff(flags, local0, local1, local2, local3, local4, local5, local6, local7, null)
        }
    }

    override fun serialize(encoder: Encoder, value: RelaisColisDropOff) {
        val serialDesc = descriptor
        encoder.beginStructure(serialDesc).apply {
            // The fields are written by the class's write$Self inside the open structure.
            // endStructure then closes it.
            RelaisColisDropOff.`write$Self`(value, this, serialDesc)
            endStructure(serialDesc)
        }
    }

    /**
     * RelaisColisDropOff is not generic, so no type-parameter serializers exist.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
