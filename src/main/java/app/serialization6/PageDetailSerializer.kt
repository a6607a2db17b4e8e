/*
 * Maps PageDetail to and from a six-element structure whose elements, pageLayout through uuid, are
 * all plain strings. Element positions come from the descriptor order, and both the decode
 * branches and the childSerializers array must follow that same order. deserialize accepts
 * elements in any order, keeps each one in a local and sets one bit per element read, then builds
 * PageDetail from the mask and the six values. serialize wraps PageDetail's own write routine
 * between beginStructure and endStructure.
 */
package app.serialization6

import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.libertixrepository.PageDetail
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import serializers.GeneratedSerializer
import serializers.PluginGeneratedSerialDescriptor
import serializers.PluginHelpers
import serializers5.StringSerializer

object PageDetailSerializer : GeneratedSerializer<PageDetail> {
    /**
     * The count of 6 must match the number of addElement calls, and every element is added with
     * false as its second argument.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.PageDetail", this, 6).apply {
        addElement("pageLayout", false)
        addElement("pageMode", false)
        addElement("pageName", false)
        addElement("pageType", false)
        addElement("platform", false)
        addElement("uuid", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = PluginHelpers.EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): PageDetail {
        val descriptor = this.descriptor
        val c = decoder.beginStructure(descriptor)

        var pageLayout: String? = null
        var pageMode: String? = null
        var pageName: String? = null
        var pageType: String? = null
        var platform: String? = null
        var uuid: String? = null

        // Each element owns one bit, 1 shifted left by its index: pageLayout is 1 and uuid is 32,
        // so a value with every element present ends with mask 63.
        var mask = 0 // bit field
        var i = 1
        // The loop runs until decodeElementIndex returns -1, and an index above 5 throws
        // UnknownFieldException.
        while (i != 0) {
            when (val v = c.decodeElementIndex(descriptor)) {
                -1 -> i = 0
                0 -> {
                    pageLayout = c.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    pageMode = c.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    pageName = c.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    pageType = c.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    platform = c.decodeStringElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    uuid = c.decodeStringElement(descriptor, 5)
                    mask = mask or 32
                }
                else -> throw UnknownFieldException(v)
            }
        }
        c.endStructure(descriptor)
        // Elements absent from the input reach the constructor as null, and their bits stay clear
        // in the mask.
        return PageDetail(mask, pageLayout, pageMode, pageName, pageType, platform, uuid, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: PageDetail) {
        val descriptor = this.descriptor
        val c = encoder.beginStructure(descriptor)
        PageDetail.`write$Self$LibertixRepository_release`(value, c, descriptor)
        c.endStructure(descriptor)
    }
}
