/*
 * Converts IncidentInfoResponse to and from kotlinx.serialization formats. It has two required
 * elements: openable_until, a ZonedDateTime handled by ZonedDateTimeSerializer, and openable, a
 * list whose serializer comes from the entity's `$childSerializers` table. Decoding tracks both
 * elements in a two-bit mask and passes it, with the two values, to the entity constructor.
 * Encoding delegates the field writes to the entity.
 */
package app.lanmetra.serializers

import serializers7.ZonedDateTimeSerializer
import fr.ixvator.repositories.lanmetra.entities.IncidentInfoResponse
import java.time.ZonedDateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object IncidentInfoResponseSerializer : GeneratedSerializer<IncidentInfoResponse> {
    /**
     * Two elements, both non-optional. Index 0 is openable_until and index 1 is openable, and the
     * branches in deserialize rely on this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.IncidentInfoResponse", this, 2).apply {
        addElement("openable_until", false)
        addElement("openable", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The serializer for the list is taken from slot 1 of the entity's `$childSerializers`
        // array, so the element type of openable is set there and not in this file.
        return arrayOf(ZonedDateTimeSerializer,
                IncidentInfoResponse.`$childSerializers`[1].value)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Casting the slot-1 serializer to KSerializer<List<*>> is unchecked, hence the suppression.
     * It holds only while that slot serializes a list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): IncidentInfoResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // bit mask of the elements read so far
        var seenElements = 0
        var openableUntil: ZonedDateTime? = null
        // Typed as List<*> because the element type is known only to the serializer read from the
        // entity's table.
        var openable: List<*>? = null
        while (readAll) {
            // Each pass reads one index. DECODE_DONE ends the loop, and any index above 1 throws
            // UnknownFieldException.
            var index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        openableUntil = input.decodeSerializableElement(descriptor, 0, ZonedDateTimeSerializer, openableUntil)
                        // Bit 1 stands for openable_until and bit 2 for openable. Both present
                        // gives 3; only openable gives 2, with openableUntil left null.
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        openable = input.decodeSerializableElement(descriptor, 1, IncidentInfoResponse.`$childSerializers`[1].value as KSerializer<List<*>>, openable)
                        seenElements = seenElements or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                readAll = false
            }
        }

        input.endStructure(descriptor)
        // Missing elements arrive here as null with their bits clear. No check happens in this
        // method before the constructor call.
        return IncidentInfoResponse(seenElements, openableUntil, openable, null)
    }

    override fun serialize(encoder: Encoder, obj: IncidentInfoResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The write must come between beginStructure and endStructure on the same descriptor.
        IncidentInfoResponse.`write$Self$LanmeTraRepository_release`(obj, output, descriptor)
        output.endStructure(descriptor)
    }
}
