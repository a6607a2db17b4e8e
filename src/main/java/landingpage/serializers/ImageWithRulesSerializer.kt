/*
 * kotlinx.serialization serializer for an image entry with four optional elements: url,
 * url_darkmode, rules and extensions. The two URLs use nullable string serializers. The two lists
 * use serializers taken from the entity's $childSerializers array, read through .value.
 * deserialize accepts elements in any order until DECODE_DONE, ORs one bit per element into a
 * mask, and passes the mask with all four values to the constructor. serialize delegates to the
 * entity's write$Self function between begin and end structure calls.
 */
package landingpage.serializers

import app.welletra.CommonUtils
import fr.ixvator.repositories.landingpage.entities.ImageWithRules
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ImageWithRulesSerializer : GeneratedSerializer<ImageWithRules> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.ImageWithRules", this, 4).apply {
        // All four elements are marked optional, so any subset may be present.
        addElement("url", true)
        addElement("url_darkmode", true)
        addElement("rules", true)
        addElement("extensions", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slots 2 and 3 of this array are read here, for the rules and extensions
        // serializers.
        val childSerializers = ImageWithRules.`$childSerializers`
        return arrayOf(
            CommonUtils.nullable(String.serializer()),
            CommonUtils.nullable(String.serializer()),
            childSerializers[2].value,
            childSerializers[3].value
        )
    }

    override fun deserialize(decoder: Decoder): ImageWithRules {
        val descriptor = descriptor
        val composeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ImageWithRules.`$childSerializers`
        // bit mask of the decoded elements
        var seenFields = 0
        var url: String? = null
        var urlDarkmode: String? = null
        // The lists stay null when absent. The decoded serializers are cast to List<Any?>
        // serializers to fit these variables.
        var rules: List<Any?>? = null
        var extensions: List<Any?>? = null
        var decodingActive = true
        while (decodingActive) {
            when (val index = composeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    decodingActive = false
                }
                0 -> {
                    url = composeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        url
                    )
                    // Unlike the single-element serializers, this uses OR so the bits accumulate.
                    // For example, url plus rules gives 1 or 4 = 5.
                    seenFields = seenFields or 1
                }
                1 -> {
                    urlDarkmode = composeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        urlDarkmode
                    )
                    seenFields = seenFields or 2
                }
                2 -> {
                    // Uses the non-nullable element decode, with the previous list passed in as
                    // the old value.
                    rules = composeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value as KSerializer<List<Any?>?>,
                        rules
                    )
                    seenFields = seenFields or 4
                }
                3 -> {
                    extensions = composeDecoder.decodeSerializableElement(
                        descriptor,
                        3,
                        childSerializers[3].value as KSerializer<List<Any?>?>,
                        extensions
                    )
                    // Bit 3 (value 8) marks extensions. Input with all four elements gives a mask
                    // of 15.
                    seenFields = seenFields or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composeDecoder.endStructure(descriptor)
        // The mask comes first and tells the constructor which of the four values were actually
        // decoded.
        return ImageWithRules(
            seenFields,
            url,
            urlDarkmode,
            rules,
            extensions,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: ImageWithRules) {
        val descriptor = descriptor
        val compose = encoder.beginStructure(descriptor)
        // The entity's write$Self function writes the elements into the open structure, and
        // endStructure closes it afterward.
        ImageWithRules.`write$Self$LandingPageRepository_release`(value, compose, descriptor)
        compose.endStructure(descriptor)
    }
}
