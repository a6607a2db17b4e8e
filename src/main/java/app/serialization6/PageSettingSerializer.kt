/*
 * Maps PageSetting to and from a five-element structure: two strings, two lists taken from
 * PageSetting's child serializer table, and a nullable PageDetail handled by PageDetailSerializer.
 * The descriptor order sets each element's index, and deserialize, childSerializers and
 * PageSetting's write routine all follow it. Decoding gathers elements in whatever order they
 * arrive, tracks which were read in a bit mask, and passes the mask and values to the constructor.
 * Encoding brackets PageSetting's own write routine with beginStructure and endStructure.
 */
package app.serialization6

import builtins.BuiltinSerializers
import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.libertixrepository.PageDetail
import fr.ixvator.repositories.libertixrepository.PageSetting
import fr.ixvator.repositories.libertixrepository.Slot
import kotlinx.serialization.UnknownFieldException
import serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import serializers.GeneratedSerializer
import serializers.PluginGeneratedSerialDescriptor
import serializers.PluginHelpers
import serializers5.StringSerializer

object PageSettingSerializer : GeneratedSerializer<PageSetting> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.PageSetting", this, 5).apply {
        addElement("pageType", false)
        addElement("uuid", false)
        addElement("categories", false)
        // The true second argument marks slots and pageDetail as optional elements of the
        // descriptor, unlike the first three.
        addElement("slots", true)
        addElement("pageDetail", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = PluginHelpers.EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): PageSetting {
        val descriptor = this.descriptor
        val c = decoder.beginStructure(descriptor)
        // Entries are read through .value, and only indices 2 and 3 are used here because the
        // other elements have fixed serializers.
        val kSerializerArray = PageSetting.`$childSerializers`

        var pageType: String? = null
        var uuid: String? = null
        var categories: List<String>? = null
        var slots: List<Slot>? = null
        var pageDetail: PageDetail? = null

        var i = 1
        // Bits follow element index, so reading pageType, categories and pageDetail gives 1 or 4
        // or 16 = 21.
        var mask = 0 // bit field
        while (i != 0) {
            when (val v = c.decodeElementIndex(descriptor)) {
                -1 -> i = 0
                0 -> {
                    pageType = c.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    uuid = c.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    categories = c.decodeSerializableElement(descriptor, 2, kSerializerArray[2].value as DeserializationStrategy<List<String>>, categories) as List<String>
                    mask = mask or 4
                }

                3 -> {
                    slots = c.decodeSerializableElement(
                        descriptor,
                        3,
                        kSerializerArray[3].value as DeserializationStrategy<List<Slot>>,
                        slots) as List<Slot>
                    mask = mask or 8
                }

                4 -> {
                    // The nullable path accepts an explicit null for pageDetail, and the earlier
                    // value is passed in for a repeated key.
                    pageDetail = c.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        PageDetailSerializer,
                        pageDetail) as PageDetail?
                    mask = mask or 16
                }
                else -> throw UnknownFieldException(v)
            }
        }
        c.endStructure(descriptor)
        return PageSetting(mask, pageType, uuid, categories, slots, pageDetail, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArray = PageSetting.`$childSerializers`
        // The nullable wrapper around PageDetailSerializer matches the nullable decode used for
        // element 4.
        return arrayOf(
            StringSerializer,
            StringSerializer,
            kSerializerArray[2].value,
            kSerializerArray[3].value,
            BuiltinSerializers.nullable(PageDetailSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: PageSetting) {
        val descriptor = this.descriptor
        val c = encoder.beginStructure(descriptor)
        PageSetting.`write$Self$LibertixRepository_release`(value, c, descriptor)
        c.endStructure(descriptor)
    }
}
