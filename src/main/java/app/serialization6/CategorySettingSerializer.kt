/*
 * Maps CategorySetting to and from a three-element structure named catId, code and queries. The
 * descriptor fixes each element's index, and deserialize, childSerializers and the type's own
 * write routine all depend on that order: 0 and 1 are strings, and 2 is a list of strings taken
 * from CategorySetting's child serializer table. Decoding reads elements in whatever order the
 * decoder reports them and records each one in a bit mask that is handed to the constructor.
 * Encoding opens a structure, lets CategorySetting write its own fields, then closes it.
 */
package app.serialization6

import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.libertixrepository.CategorySetting
import kotlinx.serialization.UnknownFieldException
import serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import serializers.GeneratedSerializer
import serializers.PluginGeneratedSerialDescriptor
import serializers.PluginHelpers
import serializers5.StringSerializer

object CategorySettingSerializer : GeneratedSerializer<CategorySetting> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.CategorySetting", this, 3).apply {
        addElement("catId", false)
        addElement("code", false)
        addElement("queries", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = PluginHelpers.EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): CategorySetting {
        val descriptor = this.descriptor
        val c = decoder.beginStructure(descriptor)
        val kSerializerArray = CategorySetting.`$childSerializers`
        var catId: String? = null
        var code: String? = null
        var queries: List<String>? = null
        // Bit n is set once element n has been read, so reading only catId and queries gives 1 or
        // 4 = 5; elements never seen stay null.
        var mask = 0 // bit field
        var i = 1
        while (i != 0) {
            when (val v = c.decodeElementIndex(descriptor)) {
                -1 -> i = 0
                0 -> {
                    catId = c.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    code = c.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    // The value already held for queries is passed back in, so a repeated key
                    // gives the decoder what was read before.
                    queries = c.decodeSerializableElement(
                        descriptor,
                        2,
                        kSerializerArray[2].value as DeserializationStrategy<List<String>>,
                        queries) as List<String>
                    mask = mask or 4
                }
                else -> throw UnknownFieldException(v)
            }
        }
        c.endStructure(descriptor)
        return CategorySetting(mask, catId, code, queries, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArray = CategorySetting.`$childSerializers`
        return arrayOf(
            StringSerializer,
            StringSerializer,
            kSerializerArray[2].value,
        )
    }

    override fun serialize(encoder: Encoder, value: CategorySetting) {
        val descriptor = this.descriptor
        val c = encoder.beginStructure(descriptor)
        CategorySetting.`write$Self$LibertixRepository_release`(value, c, descriptor)
        c.endStructure(descriptor)
    }
}
