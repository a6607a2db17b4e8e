// Gives access to the plugin's descriptor implementation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qualerex.model

import fr.ixvator.domains.obvenex.models.lorbenix.AdFile
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes AdFile as a structure with two required string elements, filename and url.
 * deserialize collects them in any order and hands them to the AdFile constructor along with a bit
 * mask of what was read. serialize leaves the writing of the properties to AdFile itself.
 */
@OptIn(InternalSerializationApi::class)
internal object AdFileSerializer : GeneratedSerializer<AdFile> {
    /**
     * Indices 0 and 1 set here must match the when branches in deserialize and the order in
     * childSerializers. Both elements are marked required (false), so neither may be absent from
     * the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("AdFile", this, 2).apply {
        addElement("filename", false)
        addElement("url", false)
    }

    override fun deserialize(decoder: Decoder): AdFile {
        var shouldLoop: Boolean

        // Bit mask of the elements read, passed on to the deserialization constructor
        var seenFields = 0
        // These stay null until their element is read. The mask, not the null, is what shows the
        // constructor whether each element was seen.
        var field_filename: String? = null
        var field_url: String? = null

        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)

        shouldLoop = true

        while (shouldLoop) {
            // The decoder reports elements in input order, not descriptor order, so each one is
            // matched by its index, and a repeated key overwrites the earlier value. For example,
            // url followed by filename gives a mask of 2 or 1 = 3, with both bits set.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    field_filename = composite.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }

                1 -> {
                    field_url = composite.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }

                CompositeDecoder.DECODE_DONE -> {
                    shouldLoop = false
                }

                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        // This closes the structure opened by beginStructure. It comes only after DECODE_DONE has
        // ended the loop.
        composite.endStructure(descriptor)
        return AdFile(seenFields, field_filename, field_url, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun serialize(encoder: Encoder, value: AdFile) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)

        // AdFile writes its own properties into the open structure. endStructure must then follow
        // to close it.
        AdFile.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
