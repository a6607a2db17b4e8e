/*
 * Converts CallByPhoneNumberItem, a single call record, to and from kotlinx.serialization formats.
 * Only answered is marked required; call_started_at and duration_with_whisper are optional and
 * nullable. deserialize loops over the element indexes the decoder yields and fills locals and a
 * presence mask. It then builds the item through the class's serialization constructor. serialize
 * hands the encoding to the class's write$Self method.
 */
package app.wellaDor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.StringSerializer
import fr.ixvator.repositories.wellaDor.internal.entities.CallByPhoneNumberItem

internal object CallByPhoneNumberItemSerializer : GeneratedSerializer<CallByPhoneNumberItem> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.wellaDor.internal.entities.CallByPhoneNumberItem", this, 3).apply {
            addElement("answered", false)
            addElement("call_started_at", true)
            addElement("duration_with_whisper", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Position i pairs with element i in the descriptor: Boolean, nullable String, nullable
        // Int.
        return arrayOf(BooleanSerializer, StringSerializer.nullable, IntSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): CallByPhoneNumberItem {
        val beginStructure = decoder.beginStructure(descriptor)
        var durationWithWhisper: Any? = null
        var callStartedAt: Any? = null
        var reading = true
        // Stays false when answered is missing from the input, and bit 1 of the mask then stays
        // clear.
        var answered = false
        // Presence mask: answered sets 1, call_started_at sets 2, duration_with_whisper sets 4. A
        // record with answered and duration only gives 5.
        var i = 0
        while (reading) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                reading = false // Signal to exit the loop
            } else if (decodeElementIndex == 0) {
                answered = beginStructure.decodeBooleanElement(descriptor, 0)
                i = i or 1
            } else if (decodeElementIndex == 1) {
                // An explicit null in the input sets the bit just as a value does, so the mask
                // tells null apart from absent.
                callStartedAt = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, callStartedAt)
                i = i or 2
            } else if (decodeElementIndex == 2) {
                durationWithWhisper = beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer, durationWithWhisper)
                i = i or 4
            } else {
                // Unknown indexes are rejected rather than skipped.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // The Any? locals are cast back to their declared types; above, they only receive String,
        // Int or null from their serializers.
        return CallByPhoneNumberItem(i, answered, callStartedAt as String?, durationWithWhisper as Int?, null as SerializationConstructorMarker?)
    }

    override fun serialize(encoder: Encoder, value: CallByPhoneNumberItem) {
        val beginStructure = encoder.beginStructure(descriptor)
        CallByPhoneNumberItem.`write$Self$WellaDorRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
