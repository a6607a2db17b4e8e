/*
 * Converts a RedirectEntity, which holds a single required string deeplink, to and from structured
 * encodings. Decoding reads the deeplink as a non-null string, sets a one-bit presence mask and
 * passes both to the constructor. Encoding delegates to the entity's own write method.
 */
package app.zalvavo.widgets

import com.fenlelia.domains.zalvavo.entities.widgets.RedirectEntity
import kotlinx.serialization.KSerializer
import hg0.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import kotlinx.serialization.UnknownFieldException

object RedirectEntitySerializer : GeneratedSerializer<RedirectEntity> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenlelia.domains.zalvavo.entities.widgets.RedirectEntity", RedirectEntitySerializer, 1)
            .apply {
                addElement("deeplink", false)

            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): RedirectEntity {
        val composite = decoder.beginStructure(descriptor)
        var discriminator: Int
        var seen = 0
        // Starts null and stays null if the input never carries index 0. In that case seen is 0
        // when the constructor runs.
        var deeplink: String? = null
        discriminated@ while (true) {
            discriminator = composite.decodeElementIndex(descriptor)
            when (discriminator) {
                CompositeDecoder.DECODE_DONE -> break@discriminated
                0 -> {
                    deeplink = composite.decodeStringElement(descriptor, 0)
                    // Plain assignment is enough, since index 0 is the only bit in the mask.
                    seen = 1
                }
                else -> throw UnknownFieldException(discriminator)
            }
        }

        composite.endStructure(descriptor)
        return RedirectEntity(seen, deeplink, null)
    }

    /**
     * A single non-nullable string serializer, matching the decodeStringElement call in
     * deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: RedirectEntity) {
        val composite = encoder.beginStructure(descriptor)
        RedirectEntity.`write$Self$ZalvaVo`(value, composite, descriptor)

        composite.endStructure(descriptor)
    }
}
