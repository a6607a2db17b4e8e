/*
 * Converts LayoutEntity to and from a five-element structure: an optional column ratio, a required
 * layout id, two optional background URLs and a required component list. Serialization hands
 * element writing to LayoutEntity's `write$Self$ZalvaVo`. Decoding collects each field into a
 * local, records which fields arrived in a bit mask, and then calls the constructor that takes
 * that mask. The component list serializer comes from entry 4 of LayoutEntity's
 * `$childSerializers`, so the descriptor, deserialize and childSerializers all use the same entry.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import com.fenlelia.domains.zalvavo.entities.LayoutId
import com.fenlelia.domains.zalvavo.entities.widgets.PlaceHolderConfigEntity.ParamsEntity.LayoutEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import zalvavo.serializers.LayoutIdSerializer

/**
 * This is a hand-written serializer that relies on the generated members of LayoutEntity. Those
 * are `$childSerializers` and `write$Self$ZalvaVo`, so element order and count must match
 * that class.
 */
@OptIn(InternalSerializationApi::class)
public object PlaceHolderLayoutEntitySerializer : GeneratedSerializer<LayoutEntity> {
    /**
     * Element positions here are the indices that decodeElementIndex returns and that deserialize
     * switches on, so reordering elements changes which branch reads which key.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.fenlelia.domains.zalvavo.entities.widgets.PlaceHolderConfigEntity.ParamsEntity.LayoutEntity",
    ) {
        element(
            elementName = "first_col_ratio",
            descriptor = Int.serializer().nullable.descriptor,
            isOptional = true,
        )
        element(
            elementName = "layout_id",
            descriptor = LayoutIdSerializer.descriptor,
            isOptional = false,
        )
        element(
            elementName = "background_url",
            descriptor = String.serializer().nullable.descriptor,
            isOptional = true,
        )
        element(
            elementName = "background_url_darkmode",
            descriptor = String.serializer().nullable.descriptor,
            isOptional = true,
        )
        // The lazy entry is forced through value so that this element's descriptor matches the
        // serializer that actually reads and writes the list.
        element(
            elementName = "components",
            descriptor = LayoutEntity.`$childSerializers`[4].value.descriptor,
            isOptional = false,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: LayoutEntity,
    ) {
        // The write helper only emits elements into the composite encoder it is given, so opening
        // and closing the structure stays with this method.
        val compositeEncoder = encoder.beginStructure(descriptor)
        LayoutEntity.`write$Self$ZalvaVo`(self = value, output = compositeEncoder, serialDesc = descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * LayoutEntity has no type parameters, so there are no parameter serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): LayoutEntity {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set when element i is read. For input with only layout_id and components, the
        // mask ends as 2 or 16 = 18.
        var bitMask0 = 0

        // Every local starts as null, so an element that is absent reaches the constructor as null
        // with its bit cleared.
        var firstColRatio: Int? = null
        var layoutId: LayoutId? = null
        var backgroundUrl: String? = null
        var backgroundUrlOne: String? = null
        var components: List<ComponentEntity>? = null

        val serializers: Array<Lazy<KSerializer<*>>> = LayoutEntity.`$childSerializers`

        // Elements can arrive in any order, and the loop keeps reading until the decoder reports
        // DECODE_DONE.
        loop@ while (true) {
            val t: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (t) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }

                0 -> {
                    // Each read passes the current local as the previous value, so a repeated key
                    // hands the decoder whatever was read for it before.
                    firstColRatio = compositeDecoder.decodeNullableSerializableElement<Int>(
                        descriptor,
                        0,
                        Int.serializer(),
                        firstColRatio
                    )
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    layoutId = compositeDecoder.decodeSerializableElement<LayoutId>(
                        descriptor,
                        1,
                        LayoutIdSerializer,
                        layoutId
                    )
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    backgroundUrl = compositeDecoder.decodeNullableSerializableElement<String>(
                        descriptor,
                        2,
                        String.serializer(),
                        backgroundUrl
                    )
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    backgroundUrlOne = compositeDecoder.decodeNullableSerializableElement<String>(
                        descriptor,
                        3,
                        String.serializer(),
                        backgroundUrlOne
                    )
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    // The cast is unchecked because the shared array is typed with a wildcard. It
                    // holds only while entry 4 handles List<ComponentEntity>.
                    @Suppress("UNCHECKED_CAST")
                    components = compositeDecoder.decodeSerializableElement<List<ComponentEntity>>(
                        descriptor,
                        4,
                        serializers[4].value as DeserializationStrategy<List<ComponentEntity>>,
                        components
                    )
                    bitMask0 = bitMask0 or 16
                }

                else -> throw UnknownFieldException(t)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // After the mask, the arguments follow element order, and the trailing null fills the
        // constructor's last parameter.
        return LayoutEntity(
            bitMask0,
            firstColRatio,
            layoutId,
            backgroundUrl,
            backgroundUrlOne,
            components,
            null
        )
    }

    /**
     * Returns the same serializers at the same indices as the descriptor elements, reusing entry 4
     * instead of building a second list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val ld: KSerializer<*> = Int.serializer().nullable
        val lite = LayoutIdSerializer
        val ld1: KSerializer<*> = String.serializer().nullable
        val ld2: KSerializer<*> = String.serializer().nullable

        return arrayOf(
            ld,
            lite,
            ld1,
            ld2,
            LayoutEntity.`$childSerializers`[4].value,
        )
    }
}
