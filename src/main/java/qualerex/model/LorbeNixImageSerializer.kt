/*
 * Converts LorbeNixImage to and from a kotlinx.serialization format through a descriptor with one
 * element, "name". Encoding delegates to LorbeNixImage.`write$Self$ObveNex` inside an open
 * structure. Decoding reads name and marks it seen, then builds the image from both.
 */
package qualerex.model

import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixImage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LorbeNixImageSerializer : GeneratedSerializer<LorbeNixImage> {
    /**
     * Unlike the other serializers here, the serial name is the fully qualified class name.
     * Formats that record the serial name will see that string.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixImage", this, 1)
            .apply {
                addElement("name", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): LorbeNixImage {
        val composite = decoder.beginStructure(descriptor)
        var shouldDecode = true
        var index: Int
        // Set once the only element has been read; the constructor reports it if missing.
        var seen = 0
        var name: String? = null

        while (shouldDecode) {
            when (composite.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    // With a single element, seen is set to 1 directly rather than OR-ed. A
                    // repeated "name" keeps seen at 1 and keeps the later value.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // If "name" never arrives, seen stays 0 and name stays null. The last argument is always
        // null.
        return LorbeNixImage(seen, name, null)
    }

        override fun serialize(encoder: Encoder, value: LorbeNixImage) {
        val composite = encoder.beginStructure(descriptor)
        LorbeNixImage.`write$Self$ObveNex`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
