/*
 * Converts PlaceHolderConfigEntity to and from kotlinx.serialization structures with six elements:
 * theme, campaign_id, print_id, close_button, info and params. Theme and info use
 * ThemeSerializer.instance and InfoEntitySerializer.instance, params uses ParamsEntitySerializer,
 * and the strings and the flag use the built-in serializers. Decoding reads the elements in input
 * order into one local each and sets one bit per index in a mask, from 1 for index 0 up to 0x20
 * for index 5, then builds the entity. Encoding calls the entity's write$Self within
 * encodeStructure.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import com.fenlelia.domains.zalvavo.entities.Theme
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import zalvavo.serializers.ThemeSerializer
import app.zalvavo.widgets.InfoEntitySerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PlaceHolderConfigEntitySerializer : GeneratedSerializer<PlaceHolderConfigEntity> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.domains.zalvavo.entities.widgets.PlaceHolderConfigEntity",
        this,
        6
    ).apply {
        // close_button and info are the only elements marked optional. Each element's index is its
        // position in this list.
        addElement("theme", false)
        addElement("campaign_id", false)
        addElement("print_id", false)
        addElement("close_button", true)
        addElement("info", true)
        addElement("params", false)
    }

    override fun deserialize(decoder: Decoder): PlaceHolderConfigEntity {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var theme : Theme? = null
        // Holds the campaign_id element.
        var campaignInfo : String? = null
        var printId : String? = null
        var closeButton : Boolean? = null
        var info : InfoEntity? = null
        var params : PlaceHolderConfigEntity.ParamsEntity? = null

        loop@ while (true) {
            when(val i = input.decodeElementIndex(descriptor)){
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    theme = input.decodeSerializableElement(descriptor, 0, ThemeSerializer.instance, theme)
                    seen = seen or 1
                }
                1 -> {
                    // campaign_id and print_id are both read as non-null strings with
                    // decodeStringElement.
                    campaignInfo = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    printId = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // close_button goes through the nullable decoder. An explicit null leaves
                    // closeButton null but still sets bit 0x8, so the mask records presence, not a
                    // non-null value.
                    closeButton = input.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), closeButton)
                    seen = seen or 0x8
                }
                4 -> {
                    // info is nullable in the same way and sets bit 0x10 even when its value is
                    // null.
                    info = input.decodeNullableSerializableElement(descriptor, 4, InfoEntitySerializer.instance, info)
                    seen = seen or 0x10
                }
                5 -> {
                    params = input.decodeSerializableElement(descriptor, 5, ParamsEntitySerializer, params)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // Example: with all six elements, seen is 0x3F = 63. Without close_button and info, it is
        // 1 or 2 or 4 or 0x20 = 0x27 = 39, and those two locals stay null.
        return PlaceHolderConfigEntity(seen, theme, campaignInfo, printId, closeButton, info, params, null)
    }

    /**
     * The array lines up with the descriptor indices. Only close_button and info are wrapped in
     * nullable, matching the nullable decode calls for indices 3 and 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ThemeSerializer.instance,
        String.serializer(),
        String.serializer(),
        Boolean.serializer().nullable,
        InfoEntitySerializer.instance.nullable,
        ParamsEntitySerializer
    )

    override fun serialize(encoder: Encoder, value: PlaceHolderConfigEntity) {
        encoder.encodeStructure(descriptor) {
            PlaceHolderConfigEntity.`write$Self`(value, this, descriptor)
        }
    }
}
