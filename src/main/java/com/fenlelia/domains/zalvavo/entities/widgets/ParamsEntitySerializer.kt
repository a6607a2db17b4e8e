/*
 * Converts PlaceHolderConfigEntity.ParamsEntity to and from kotlinx.serialization structures as a
 * pair of layouts named portrait and landscape. Both elements are required in the descriptor, and
 * both are decoded with the same PlaceHolderLayoutEntitySerializer.
 * PlaceHolderConfigEntitySerializer uses this object for its params element. Decoding collects
 * locals and a presence mask before constructing the object, and encoding goes through the
 * write$Self of ParamsEntity.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ParamsEntitySerializer : GeneratedSerializer<PlaceHolderConfigEntity.ParamsEntity> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.domains.zalvavo.entities.widgets.PlaceHolderConfigEntity.ParamsEntity",
        this,
        2
    ).apply {
        // portrait is index 0 and landscape is index 1. Neither is marked optional.
        addElement("portrait", false)
        addElement("landscape", false)
    }

    override fun deserialize(decoder: Decoder): PlaceHolderConfigEntity.ParamsEntity {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var portrait: PlaceHolderConfigEntity.ParamsEntity.LayoutEntity? = null
        var landscape: PlaceHolderConfigEntity.ParamsEntity.LayoutEntity? = null

        // The elements may arrive in either order. Each case sets only its own bit, so the final
        // mask does not depend on the input order.
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The earlier local is passed in as the previous value. A repeated portrait
                    // key replaces the local with the newly decoded result.
                    portrait = input.decodeSerializableElement(
                        descriptor,
                        0,
                        PlaceHolderLayoutEntitySerializer,
                        portrait
                    )
                    seen = seen or 1
                }
                1 -> {
                    landscape = input.decodeSerializableElement(
                        descriptor,
                        1,
                        PlaceHolderLayoutEntitySerializer,
                        landscape
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // Input with only landscape gives seen = 2 with portrait null. Input with both gives 3.
        return PlaceHolderConfigEntity.ParamsEntity(seen, portrait, landscape, null)
    }

    /**
     * There is one serializer per index, in descriptor order. Neither is wrapped in nullable,
     * which matches the non-nullable decode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(PlaceHolderLayoutEntitySerializer, PlaceHolderLayoutEntitySerializer)

    override fun serialize(encoder: Encoder, value: PlaceHolderConfigEntity.ParamsEntity) {
        encoder.encodeStructure(descriptor) {
            PlaceHolderConfigEntity.ParamsEntity.`write$Self`(value, this, descriptor)
        }
    }
}
