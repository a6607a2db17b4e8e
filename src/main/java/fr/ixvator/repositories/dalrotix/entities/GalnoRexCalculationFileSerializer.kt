/*
 * Converts a calculation file entry, made of a nullable filename and a nullable url string, to and
 * from any kotlinx.serialization format. deserialize walks the element indices that the decoder
 * reports and records each one it sees in a bitmask. It then passes the mask and the values to the
 * class constructor. serialize opens a structure and lets the class write its own elements. Both
 * directions depend on the descriptor's element order: index 0 is filename and index 1 is url.
 */
package fr.ixvator.repositories.dalrotix.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GalnoRexCalculationFileSerializer : GeneratedSerializer<PublishedClassifiedResponse.GalnoRexCalculationFile> {
    /**
     * The descriptor marks both elements as required, so a decoded object needs both keys, even
     * though each value may still be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse.GalnoRexCalculationFile", this, 2).apply {
        addElement("filename", false)
        addElement("url", false)
    }

    public override fun deserialize(decoder: Decoder): PublishedClassifiedResponse.GalnoRexCalculationFile {
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var filename: String? = null
        var url: String? = null

        val composite = decoder.beginStructure(descriptor)
        while (true) {
            // An index of -1 means the decoder has no more elements, and any index outside 0..1
            // throws UnknownFieldException. When both keys arrive, seen ends as 1 or 2, which is
            // 3.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    filename = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, filename)
                    seen = seen or 1
                }
                1 -> {
                    url = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, url)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        return PublishedClassifiedResponse.GalnoRexCalculationFile(seen, filename, url, null)
    }

    /**
     * There is one nullable string serializer per element, listed in descriptor order, so an
     * explicit null value for either key is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    /**
     * The class's own write method emits the elements between beginStructure and endStructure,
     * using this same descriptor.
     */
    public override fun serialize(encoder: Encoder, value: PublishedClassifiedResponse.GalnoRexCalculationFile) {
        val composite = encoder.beginStructure(descriptor)
        PublishedClassifiedResponse.GalnoRexCalculationFile.`write$Self$DalroTixRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
