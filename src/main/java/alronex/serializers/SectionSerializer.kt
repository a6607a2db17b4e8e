/*
 * Converts Section objects, made of a name, a label and a result list, to and from serialized
 * form. The descriptor from init fixes the three element positions that deserialize,
 * childSerializers and serialize share. deserialize reads name and label as strings and reads
 * result through the serializer at position 2 of Section.$childSerializers. It tracks which
 * elements appeared in a bitmask that it hands to the constructor. serialize relies on Section's
 * write$Self, called between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alronex.serializers

import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.Section
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SectionSerializer : GeneratedSerializer<Section> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.jobapplicanttrackingsystem.entities.Section", this, 3)
        serialDescriptor.addElement("name", false)
        serialDescriptor.addElement("label", false)
        // All three elements are required.
        serialDescriptor.addElement("result", false)
        descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): Section {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var name: String? = null
        // The mask bits are 1 for name, 2 for label and 4 for result, so a Section with all three
        // present ends at 7.
        var index = 0
        var label: String? = null
        // The list's element type is left as a star projection, so nothing here checks what result
        // holds.
        var result: List<*>? = null
        var readSequentially = true
        while (readSequentially) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or 1
                } else if (elementIndex == 1) {
                    label = compositeDecoder.decodeStringElement(descriptor, 1)
                    index = index or 2 // 0x2
                } else if (elementIndex == 2) {
                    // The cast to KSerializer<List<*>> is unchecked. The earlier result is passed
                    // in as the previous value, so a duplicate key overwrites it.
                    result = compositeDecoder.decodeSerializableElement(descriptor, 2, Section.`$childSerializers`[2].value as KSerializer<List<*>>, result)
                    index = index or 4 // 0x4
                } else {
                    throw UnknownFieldException(elementIndex)
                }
            } else {
                readSequentially = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Absent elements reach the constructor as null, with their bits clear in the mask.
        return Section(index, name, label, result, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The entries follow the descriptor order: name, label, then the result list serializer.
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, Section.`$childSerializers`[2].value)
    }

    override fun serialize(encoder: Encoder, value: Section) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        Section.`write$Self$AlroNexTrackingSystem_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
