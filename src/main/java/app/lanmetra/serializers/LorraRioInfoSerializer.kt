/*
 * Converts LorraRioInfo to and from serialized form, where the object nests a DeliveryAddressInfo
 * and a PickupPoint around a delivery_type string. deserialize pulls element indices from the
 * decoder, sends the two nested objects to DeliveryAddressInfoSerializer and PickupPointSerializer
 * and reads the string directly, and sets one bit per element in a mask. The mask and the three
 * values go to LorraRioInfo's constructor once the structure is closed. serialize opens a
 * structure, lets LorraRioInfo write its own fields, and closes it. Nested decoding runs inside
 * the same loop, so each nested serializer opens and closes its own structure within this one.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.DeliveryAddressInfo
import fr.ixvator.repositories.lanmetra.entities.LorraRioInfo
import fr.ixvator.repositories.lanmetra.entities.PickupPoint
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Handles LorraRioInfo, whose three elements are all required.
 */
@OptIn(InternalSerializationApi::class)
object LorraRioInfoSerializer :
    GeneratedSerializer<LorraRioInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.LorraRioInfo",
            this,
            3
        ).apply {
            addElement("delivery_address", isOptional = false)
            addElement("delivery_type", isOptional = false)
            // The order of these addElement calls sets the indices 0, 1 and 2 used by the when
            // branches and by childSerializers.
            addElement("pickup_point", isOptional = false)
        }

    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(
        decoder: Decoder,
    ): LorraRioInfo {
        val structure = decoder.beginStructure(descriptor)
        var index = 0
        var flag = true
        var bitMask0 = 0
        var field_deliveryAddress: DeliveryAddressInfo? = null
        var field_deliveryType: String? = null
        var field_pickupPoint: PickupPoint? = null
        // The loop accepts elements in any order and stops only at -1.
        while (flag) {
            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    val deserializer0 =
                        DeliveryAddressInfoSerializer as DeserializationStrategy<DeliveryAddressInfo?>
                    // The previous value is passed in, so a repeated delivery_address key replaces
                    // the earlier one; the non-null cast throws if the decoded value is null.
                    field_deliveryAddress =
                        structure.decodeSerializableElement<DeliveryAddressInfo?>(
                            descriptor,
                            0,
                            deserializer0,
                            field_deliveryAddress
                        ) as DeliveryAddressInfo
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    // delivery_type is read as a plain string with no null path.
                    field_deliveryType = structure.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    val deserializer2 =
                        PickupPointSerializer as DeserializationStrategy<PickupPoint?>
                    // pickup_point follows the same pattern as delivery_address, with its own
                    // serializer and a non-null cast.
                    field_pickupPoint =
                        structure.decodeSerializableElement<PickupPoint?>(
                            descriptor,
                            2,
                            deserializer2,
                            field_pickupPoint
                        ) as PickupPoint
                    // Bits 1, 2 and 4 map to the three elements; complete input gives a mask of 7,
                    // and one lacking pickup_point gives 3.
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The mask of seen fields lets the constructor check required ones.
        return LorraRioInfo(
            bitMask0,
            field_deliveryAddress,
            field_deliveryType,
            field_pickupPoint,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // No wrapper is nullable here because every element is required and non-null, and the
        // entries follow descriptor order.
        return arrayOf(
            DeliveryAddressInfoSerializer,
            String.serializer(),
            PickupPointSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: LorraRioInfo) {
        val structure = encoder.beginStructure(descriptor)
        // LorraRioInfo's own function writes the nested objects and the string inside the open
        // structure.
        LorraRioInfo.`write$Self$LanmeTraRepository_release`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
