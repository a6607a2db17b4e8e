/*
 * Converts TrustPresence to and from any kotlinx.serialization format as four nullable elements:
 * status, presenceText, lastActivity and enabled. Decoding takes elements in whatever order the
 * decoder reports them. It records which ones arrived in a bitmask and passes that mask, with the
 * values, to a TrustPresence constructor. Encoding hands field writing to TrustPresence's own
 * write method, between beginStructure and endStructure. The descriptor indices 0–3, the decode
 * branches, the mask bits and childSerializers must all keep the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.trust.api.profile

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable

// Relies on kotlinx.serialization's internal helpers, hence the suppressions above.
@InternalSerializationApi
object TrustPresenceSerializer : kotlinx.serialization.internal.GeneratedSerializer<TrustPresence> {
    /**
     * The order of addElement calls fixes the indices that deserialize matches on and that
     * childSerializers and the $childSerializers lookup are indexed by.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.trust.api.profile.TrustPresence", this, 4).apply {
            addElement("status", isOptional = false)
            addElement("presenceText", isOptional = false)
            addElement("lastActivity", isOptional = false)
            addElement("enabled", isOptional = false)
        }
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TrustPresence {
        val descriptor = descriptor
        val input: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
        var localStatus: TrustPresence.Status? = null
        var localPresenceText: kotlin.String? = null
        var localLastActivity: java.util.Date? = null
        var localEnabled: kotlin.Boolean? = null
        // Bit i is set once element i is decoded. For example, input holding only status and
        // enabled gives 0b1001 = 9.
        var seenDecodeOffset: Int = 0
        loop@ while(true) {
            // Returns the index of the next element the format found, or DECODE_DONE when there
            // are no more.
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // The current value is passed back in, so a repeated key is decoded again
                    // against it and sets the same bit twice.
                    localStatus =
                            input.decodeNullableSerializableElement(descriptor,
                                index, TrustPresence.`$childSerializers`[index].value as kotlinx.serialization.KSerializer<TrustPresence.Status?>, localStatus)
                    seenDecodeOffset = (seenDecodeOffset or 0b1)
                }
                1 -> {
                    localPresenceText =
                            input.decodeNullableSerializableElement(descriptor,
                                index, kotlinx.serialization.internal.StringSerializer, localPresenceText)
                    seenDecodeOffset = (seenDecodeOffset or 0b10)
                }
                2 -> {
                    localLastActivity =
                            input.decodeNullableSerializableElement(descriptor,
                                index, serializers7.DateSerializer, localLastActivity)
                    seenDecodeOffset = (seenDecodeOffset or 0b100)
                }
                3 -> {
                    localEnabled =
                            input.decodeNullableSerializableElement(descriptor,
                                index, kotlinx.serialization.internal.BooleanSerializer, localEnabled)
                    seenDecodeOffset = (seenDecodeOffset or 0b1000)
                }
                // DECODE_DONE ends the loop, and any index outside 0–3 raises
                // UnknownFieldException.
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Fields that never appeared stay null, and their bits stay clear in the mask given to the
        // constructor.
        return TrustPresence(seenDecodeOffset, localStatus, localPresenceText,
                localLastActivity, localEnabled, null)
    }
    
    /**
     * Each serializer is wrapped with nullable to match the nullable decode calls above.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
            arrayOf(
                (TrustPresence.`$childSerializers`[0].value as kotlinx.serialization.KSerializer<TrustPresence.Status>).nullable,
                kotlinx.serialization.internal.StringSerializer.nullable,
                serializers7.DateSerializer.nullable,
                kotlinx.serialization.internal.BooleanSerializer.nullable)
    
    /**
     * TrustPresence has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
            kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
    
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TrustPresence) {
        val descriptor = descriptor
        val output: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        // Field writing is left to TrustPresence itself, so this method only opens and closes the
        // structure around it.
        TrustPresence.`write$Self$TrustRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
