/*
 * Converts PickupPoint to and from a structured format through kotlinx.serialization, under the
 * serial names is_locker, pick_up_id and search_address. The descriptor from init fixes the three
 * indices that deserialize switches on and childSerializers mirrors. Reading fills a Boolean and
 * two strings while recording a bit mask of the elements seen, then passes both to the
 * constructor; writing is handed to the entity's write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.PickupPoint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)
internal object PickupPointSerializer : GeneratedSerializer<PickupPoint> {
    /**
     * Assigned once in init; all three elements are added as required.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.PickupPoint", this, 3)
        serialDescriptor.addElement("is_locker", false)
        serialDescriptor.addElement("pick_up_id", false)
        serialDescriptor.addElement("search_address", false)
        descriptor = serialDescriptor
    }


    override fun deserialize(decoder: Decoder): PickupPoint {
        val serialDescriptor = descriptor
        var discriminator = decoder.beginStructure(descriptor)

        // Bits 0x1, 0x2 and 0x4 mark is_locker, pick_up_id and search_address; input with only the
        // two strings gives 6.
        var readFields: UInt = 0x0u
        // A Boolean cannot start as null, so it starts at false; when is_locker is missing it is
        // still false, and only the unset 0x1 bit shows it was not read.
        var isLocker: Boolean = false
        var pickUpId: String? = null
        var searchAddress: String? = null

        var inputLoopCompleted = false

        while (!inputLoopCompleted) {
            when (val elementIndex =
                discriminator.decodeElementIndex(serialDescriptor)) {

                -1 -> {
                    // -1 ends the loop once no elements remain; an unknown index reaches the else
                    // branch and throws.
                    inputLoopCompleted = true
                }
                0 -> {
                    isLocker = discriminator.decodeBooleanElement(serialDescriptor, elementIndex)
                    readFields = readFields or 0x1u
                }
                1 -> {
                    // Plain string reads do not accept null, unlike the nullable element calls
                    // used elsewhere.
                    pickUpId = discriminator.decodeStringElement(serialDescriptor, elementIndex)
                    readFields = readFields or 0x2u
                }
                2 -> {
                    searchAddress = discriminator.decodeStringElement(serialDescriptor, elementIndex)
                    readFields = readFields or 0x4u
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        discriminator.endStructure(serialDescriptor)




        // Missing strings reach the constructor as null, missing is_locker as false, each with its
        // bit clear in the mask.
        return PickupPoint(readFields.toInt(), isLocker, pickUpId, searchAddress, null)
    }

    /**
     * Order matches the descriptor: Boolean first, then two non-nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BooleanSerializer, StringSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: PickupPoint) {
        val serialDescriptor = descriptor
        val discriminator = encoder.beginStructure(descriptor)
        PickupPoint.`write$Self`(
            value,
            discriminator,
            serialDescriptor,
        )
        discriminator.endStructure(descriptor)
    }
}
