/*
 * Serializes and deserializes the Preference type through kotlinx.serialization's
 * GeneratedSerializer contract, with three optional nullable Boolean elements: email, push and
 * webpush. Encoding opens a structure and hands the writing of fields to the type's write$Self
 * function. Decoding reads element indices until the decoder reports the end, records in a bit
 * mask which elements appeared, and passes that mask with the decoded values to the type's
 * constructor.
 */
package fr.ixvator.repositories.notificationPreferences.entities.preferences

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PreferenceSerializer : GeneratedSerializer<NotificationPreferencesApiResponse.Scope.Item.Preference> {

    /**
     * The order of addElement calls fixes the element indices 0, 1 and 2 that deserialize and
     * childSerializers rely on, so all three must change together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.notificationPreferences.entities.preferences.NotificationPreferencesApiResponse.Scope.Item.Preference", this, 3).apply {
            addElement("email", isOptional = true)
            addElement("push", isOptional = true)
            addElement("webpush", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * Entries must follow the descriptor order: index 0 email, 1 push, 2 webpush, each accepting
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: NotificationPreferencesApiResponse.Scope.Item.Preference) {
        val structuredEncoder =
            encoder.beginStructure(descriptor)
        // write$Self decides which fields are written; this method only supplies the opened
        // structure and closes it afterwards.
        NotificationPreferencesApiResponse.Scope.Item.Preference.`write$Self`(
            value,
            structuredEncoder,
            descriptor
        )
        structuredEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NotificationPreferencesApiResponse.Scope.Item.Preference {
        val structuredDecoder = decoder.beginStructure(descriptor)
        var flag = true
        // Bit mask of the elements that were present in the input
        var seen1 = 0
        var local0: Boolean? = null
        var local1: Boolean? = null
        var local2: Boolean? = null
        while (flag) {
            // For input {"push":true}, the loop gets index 1, sets local1 to true and seen1 to
            // 0b10, then gets DECODE_DONE and stops.
            when (val index = structuredDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> {
                    flag = false
                }
                0 -> {
                    // The current value is passed as the previous one, so a repeated key simply
                    // replaces the earlier value.
                    local0 = structuredDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, local0)
                    seen1 = seen1 or 0b1
                }
                1 -> {
                    local1 = structuredDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, local1)
                    seen1 = seen1 or 0b10
                }
                2 -> {
                    local2 = structuredDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, local2)
                    seen1 = seen1 or 0b100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop, so the decoder consumes the object's closing
        // before returning.
        structuredDecoder.endStructure(descriptor)
        // The mask goes first so the constructor can tell an absent element from one that was
        // present with a null value.
        return NotificationPreferencesApiResponse.Scope.Item.Preference(
            seen1,
            local0,
            local1,
            local2,
            null
        )
    }

}
