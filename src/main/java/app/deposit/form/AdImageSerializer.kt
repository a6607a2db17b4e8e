/*
 * Reads and writes AdImage with kotlinx.serialization, one element at a time. The descriptor
 * declares four elements by index, and childSerializers gives their serializers in the same order.
 * deserialize takes elements in whatever order the decoder reports them and records each index it
 * sees in a bitmask, which is passed to AdImage as seen1. serialize opens a structure, delegates
 * all field writing to AdImage's write$Self$ObveNex and then closes the structure.
 */
package app.deposit.form

import fr.ixvator.domains.obvenex.models.form.AdImage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Suppress("KDocMissingDocumentation")
internal object AdImageSerializer : GeneratedSerializer<AdImage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "AdImage", 
        this, 
        4
    ).apply {
        // The flag marks an element optional, so name and url are required and localPath and
        // rotation may be omitted.
        addElement("name", false)
        addElement("url", false)
        addElement("localPath", true)
        addElement("rotation", true)
    }

    /**
     * The order must match the descriptor indices: 0 is name, 1 is url, 2 is the nullable
     * localPath and 3 is rotation.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, 
        StringSerializer, 
        StringSerializer.nullable, IntSerializer
    )

    override fun deserialize(decoder: Decoder): AdImage {
        val descriptor = descriptor
        var nextIndex: Int
        val inputCompositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set when element i is decoded; for example, input holding only name and
        // rotation gives 0x1 or 0x8 = 0x9.
        var bitmask1 = 0
            var name : String? = null
            var url : String? = null
            var localPath : String? = null
            // rotation is 0 when absent from input, while the other fields stay null.
            var rotation : Int = 0
        var decoding = true
        while (decoding) {
            // The next element's index is returned here, and DECODE_DONE at the end of the
            // structure, so fields may arrive in any order.
            nextIndex = inputCompositeDecoder.decodeElementIndex(descriptor)
            when {
                nextIndex == 0 -> {
                    name = (inputCompositeDecoder.decodeStringElement(descriptor, 0))
                    bitmask1 = bitmask1 or 0x1
                }

                nextIndex == 1 -> {
                    url = (inputCompositeDecoder.decodeStringElement(descriptor, 1))
                    bitmask1 = bitmask1 or 0x2
                }

                nextIndex == 2 -> {
                    // The current localPath is passed as the previous value the decoder may use.
                    localPath = 
                        (inputCompositeDecoder.decodeNullableSerializableElement(descriptor, 
                            2, 
                            StringSerializer, 
                            localPath
                        ) as String?)
                    bitmask1 = bitmask1 or 0x4
                }

                nextIndex == 3 -> {
                    rotation = (inputCompositeDecoder.decodeIntElement(descriptor, 3))
                    bitmask1 = bitmask1 or 0x8
                }

                // DECODE_DONE ends the loop, and any index outside 0 to 3 throws
                // UnknownFieldException.
                nextIndex == CompositeDecoder.DECODE_DONE ->
                    decoding = false

                else -> throw UnknownFieldException(nextIndex)
            }
        }
        // endStructure must follow the loop so that the decoder can finish the structure it
        // opened.
        inputCompositeDecoder.endStructure(descriptor)
        return AdImage(
            seen1 = bitmask1,
            name,
            url,
            localPath,
            rotation,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: AdImage) {
        val descriptor = descriptor
        val outputComposite = encoder.beginStructure(descriptor)
        // The same descriptor is handed over, so the writer uses the indices declared above.
        AdImage.`write$Self$ObveNex`(value, outputComposite, descriptor)
        outputComposite.endStructure(descriptor)
    }
}
