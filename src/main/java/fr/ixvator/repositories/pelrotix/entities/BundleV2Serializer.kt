/*
 * Converts TransactionResponseV2.BundleV2 to and from a kotlinx.serialization structure with one
 * required string element, thumbnail_overlay_text. The descriptor, childSerializers and the
 * deserialize loop all treat that element as index 0, so they must stay in step. Writing is handed
 * to the BundleV2 class's own write method along with this descriptor.
 */
package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BundleV2Serializer : GeneratedSerializer<TransactionResponseV2.BundleV2> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.BundleV2", BundleV2Serializer, 1).apply {
            // false marks the element required, so input without it reaches the
            // MissingFieldException after the loop.
            addElement("thumbnail_overlay_text", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): TransactionResponseV2.BundleV2 {
        return decoder.decodeStructure(descriptor) {
            var thumbnailOverlayText: String? = null
            while (true) {
                // The loop ends only on DECODE_DONE, and any index other than 0 raises
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // If the key appears twice, the later value overwrites the earlier one.
                    0 -> thumbnailOverlayText = decodeStringElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
            }
            TransactionResponseV2.BundleV2(
                thumbnailOverlayText = thumbnailOverlayText
                    ?: throw MissingFieldException("thumbnail_overlay_text", descriptor.serialName)
            )
        }
    }

    override fun serialize(encoder: Encoder, value: TransactionResponseV2.BundleV2) {
        return encoder.encodeStructure(descriptor) {
            // The class's write method gets this structure encoder and descriptor, and
            // encodeStructure closes the structure once it returns.
            TransactionResponseV2.BundleV2.`write$Self$PelroTixRepository_release`(value, this, descriptor)
        }
    }
}
