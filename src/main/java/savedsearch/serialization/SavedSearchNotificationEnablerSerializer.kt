/*
 * Converts the one-field notification enabler to and from kotlinx.serialization formats.
 * Deserialize loops over element indices until DECODE_DONE, stores the Boolean for index 0, sets
 * bit 0x1, and then passes the mask and value to the constructor. Serialize brackets the class's
 * own write routine between begin and end structure calls.
 */
package savedsearch.serialization

import fr.ixvator.repositories.savedsearch.entities.SavedSearchNotificationEnabler
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for [SavedSearchNotificationEnabler]; "enabled" is required.
public object SavedSearchNotificationEnablerSerializer : GeneratedSerializer<SavedSearchNotificationEnabler> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.savedsearch.entities.SavedSearchNotificationEnabler",
            generatedSerializer = this,
            elementsCount = 1,
        ).apply {
            // Marked required, yet the decode loop does not check for it, so input without it ends
            // with flags 0 and enabled false handed to the constructor.
            addElement(elementName = "enabled", isOptional = false)
        }

    /** @suppress */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    /** @suppress */
    public override fun deserialize(decoder: Decoder): SavedSearchNotificationEnabler {
        val descriptor = descriptor
        val struct = decoder.beginStructure(descriptor)
        var flags = 0
        var enabled = false

        // This local is a loop switch, not an element index: 1 keeps reading, and DECODE_DONE sets
        // it to 0 to stop.
        var index = 1
        while (index != 0) {
            when (val i = struct.decodeElementIndex(descriptor)) {
                0 -> {
                    enabled = struct.decodeBooleanElement(descriptor, i)
                    flags = flags or 0x1
                }
                DECODE_DONE -> index = 0
                else -> throw UnknownFieldException(i)
            }
        }
        // Runs after the loop ends, so the whole structure has been consumed before the object is
        // built.
        struct.endStructure(descriptor)
        return SavedSearchNotificationEnabler(flags, enabled, null)
    }

    /** @suppress */
    override fun serialize(encoder: Encoder, value: SavedSearchNotificationEnabler) {
        val descriptor = descriptor
        val struct = encoder.beginStructure(descriptor)
        SavedSearchNotificationEnabler.`write$Self$SavedSearchRepository`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }

    /** @suppress */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
