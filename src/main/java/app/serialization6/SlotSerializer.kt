/*
 * Maps Slot to and from a five-element structure: an integer position followed by four strings,
 * the last of which, backfill, is added as optional. deserialize reads elements in the order the
 * decoder supplies them, sets one mask bit per element, and builds Slot from the mask and the
 * collected values. childSerializers lists IntSerializer and then four StringSerializers in the
 * same order as the descriptor. serialize brackets Slot's own write routine with beginStructure
 * and endStructure.
 */
package app.serialization6

import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.libertixrepository.Slot
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import serializers.GeneratedSerializer
import serializers5.IntSerializer
import serializers.PluginGeneratedSerialDescriptor
import serializers.PluginHelpers
import serializers5.StringSerializer

object SlotSerializer : GeneratedSerializer<Slot> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.Slot", this, 5).apply {
        addElement("position", false)
        addElement("positionName", false)
        addElement("settingsId", false)
        addElement("trackingCode", false)
        addElement("backfill", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = PluginHelpers.EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): Slot {
        val descriptor = this.descriptor
        val c = decoder.beginStructure(descriptor)

        // position starts at 0 rather than null, so when element 0 is missing the constructor gets
        // 0 with bit 1 clear in the mask.
        var position = 0
        var positionName: String? = null
        var settingsId: String? = null
        var trackingCode: String? = null
        var backfill: String? = null

        // For example, input holding position, positionName and backfill yields 1 or 2 or 16 = 19.
        var mask = 0 // bit field
        var i = 1
        while (i != 0) {
            when (val v = c.decodeElementIndex(descriptor)) {
                -1 -> i = 0
                0 -> {
                    position = c.decodeIntElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    positionName = c.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    settingsId = c.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                }

                3 -> {
                    trackingCode = c.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }

                4 -> {
                    // This branch runs only when backfill is present; if it is absent the value
                    // stays null and bit 16 stays clear.
                    backfill = c.decodeStringElement(
                        descriptor,
                        4)
                    mask = mask or 16
                }
                else -> throw UnknownFieldException(v)
            }
        }
        // endStructure runs only after -1 ends the loop, because an unknown index throws before
        // reaching it.
        c.endStructure(descriptor)
        return Slot(mask, position, positionName, settingsId, trackingCode, backfill, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: Slot) {
        val descriptor = this.descriptor
        val c = encoder.beginStructure(descriptor)
        Slot.`write$Self$LibertixRepository_release`(value, c, descriptor)
        c.endStructure(descriptor)
    }
}
