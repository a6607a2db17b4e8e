/*
 * Reads and writes a ProspectiveTenant through kotlinx.serialization under eleven snake_case
 * names, every one optional and nullable. The descriptor fixes the element order, and
 * childSerializers, deserialize and the mask bits all use that same index order, so index 3 is
 * always application_date. Decoding loops over element indices and stores each value in a typed
 * local. It then hands the locals and the mask to a ProspectiveTenant constructor. Encoding
 * delegates field writing to a method on the class itself.
 */
package fr.ixvator.repositories.seltavik.entities.norravio

import java.time.ZonedDateTime

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import serializers7.ZonedDateTimeSerializer

/**
 * Being an object, it builds its descriptor once and shares it across every call.
 */
object ProspectiveTenantSerializer : GeneratedSerializer<LandlordNorraVioResponse.ProspectiveTenant> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponse.ProspectiveTenant", this, 11).apply {
            // With isOptional = true on every element, the input may omit any key without a
            // missing-field error.
            addElement("prospective_tenant_user_id", isOptional = true)
            addElement("prospective_tenant_user_name", isOptional = true)
            addElement("prospective_tenant_user_pseudo", isOptional = true)
            addElement("application_date", isOptional = true)
            addElement("conversation_id", isOptional = true)
            addElement("application_read", isOptional = true)
            addElement("has_shared_rental_profile", isOptional = true)
            addElement("is_favorite", isOptional = true)
            addElement("user_registration_date", isOptional = true)
            addElement("has_shared_document", isOptional = true)
            addElement("enabled_features", isOptional = true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 10 (enabled_features) reuses the serializer the class keeps at index 10 of its
        // childSerializers array, read through value.
        val childSerializers = LandlordNorraVioResponse.ProspectiveTenant.`$childSerializers`
        // The order must match the descriptor: three strings, a ZonedDateTime, a string, three
        // booleans, a ZonedDateTime, a boolean, then the list. Each is nullable, so an explicit
        // JSON null is accepted.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, ZonedDateTimeSerializer.nullable, String.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable, ZonedDateTimeSerializer.nullable, Boolean.serializer().nullable, (childSerializers[10].value as KSerializer<Any>).nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): LandlordNorraVioResponse.ProspectiveTenant {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = LandlordNorraVioResponse.ProspectiveTenant.`$childSerializers`
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: ZonedDateTime? = null
        var local4: String? = null
        var local5: Boolean? = null
        var local6: Boolean? = null
        var local7: Boolean? = null
        var local8: ZonedDateTime? = null
        var local9: Boolean? = null
        var local10: List<String>? = null
        // One bit per element found in the input, so that absent ones get their defaults
        var seenMask = 0
        var flag0 = true
        while (flag0) {
            // This returns the descriptor index of the next key, or DECODE_DONE at the end of the
            // object, so the key order in the input does not matter.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag0 = false
                0 -> {
                    // If a key appears twice, the later decode overwrites the local, and setting
                    // the same mask bit again has no effect.
                    local0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                    // For example, input holding only the user id and is_favorite sets bits 0x1
                    // and 0x80, so seenMask ends as 0x81 = 129.
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    local1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    local2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    local3 = composite.decodeNullableSerializableElement(descriptor, 3, ZonedDateTimeSerializer, local3)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    local4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    local5 = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), local5)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    local6 = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), local6)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    local7 = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), local7)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    local8 = composite.decodeNullableSerializableElement(descriptor, 8, ZonedDateTimeSerializer, local8)
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    local9 = composite.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), local9)
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    // The unchecked cast, allowed by the suppression above, gives the shared
                    // serializer the type of the list local.
                    local10 = composite.decodeNullableSerializableElement(descriptor, 10, childSerializers[10].value as DeserializationStrategy<List<String>?>, local10)
                    seenMask = seenMask or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, so the object is fully consumed before the
        // instance is built.
        composite.endStructure(descriptor)
        // The arguments are the mask first, then the eleven locals in descriptor order, then a
        // trailing null. A field whose bit is clear is passed as null, and the mask marks it as
        // absent.
        return LandlordNorraVioResponse.ProspectiveTenant(seenMask, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, null)
    }

    override fun serialize(encoder: Encoder, value: LandlordNorraVioResponse.ProspectiveTenant) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // The class's own method writes the fields, between the structure's begin and end calls.
        LandlordNorraVioResponse.ProspectiveTenant.`write$Self$SeltaVikRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * ProspectiveTenant has no type parameters, so there are no parameter serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
