/*
 * Serializes the form section response, which has fourteen optional elements. They are eight plain
 * strings, a nested rules object, a list of options, a placement name, a nested color object, an
 * identifier and a redirection URL. Nested values go through the
 * PubValraRenSectionFormRuleResponseSerializer and PubValraRenSectionColorResponseSerializer
 * objects, while the options list serializer is taken from the model's `$childSerializers` array
 * at index 9. deserialize fills one local per element and ORs a power of two into the mask for
 * each index it reads. The descriptor order, the when branches, childSerializers and the
 * constructor arguments must all stay in the same order.
 */
package ad.model

import fr.ixvator.libraries.pubcore.models.PubValraRenSectionColorResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormOptionResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormRuleResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PubValraRenSectionFormResponseSerializer :
    GeneratedSerializer<PubValraRenSectionFormResponse> {
    /**
     * Fourteen elements, all marked optional by true, with indices running from 0 (type) to 13
     * (redirectionUrl). Adding an element needs a new index, a new bit, a childSerializers entry
     * and a constructor argument.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormResponse",
                this,
                14,
            )
            .apply {
                addElement("type", true)
                addElement("text", true)
                addElement("urlText", true)
                addElement("image", true)
                addElement("imageTablet", true)
                addElement("logo", true)
                addElement("url", true)
                addElement("placeholder", true)
                addElement("rules", true)
                addElement("options", true)
                addElement("placementName", true)
                addElement("color", true)
                addElement("identifier", true)
                addElement("redirectionUrl", true)
            }

    override fun serialize(encoder: Encoder, value: PubValraRenSectionFormResponse) {
        val localDescriptor = this.descriptor
        val localOutput =
            encoder.beginStructure(localDescriptor)
        // The model's write$Self$PubCore receives the open output and this descriptor and writes
        // the fields before the structure is closed.
        PubValraRenSectionFormResponse.`write$Self$PubCore`(value, localOutput, localDescriptor)
        localOutput.endStructure(localDescriptor)
    }

    override fun deserialize(decoder: Decoder): PubValraRenSectionFormResponse {
        val localDescriptor = this.descriptor
        val localInput =
            decoder.beginStructure(localDescriptor)
        // Index n sets bit 2 to the n, from 1 for type up to 8192 for redirectionUrl. With every
        // key present the mask is 16383, and {"text":"t","color":{}} gives 2 or 2048 = 2050.
        var localBitmask =
            0
        var type: String? =
            null
        var text: String? =
            null
        var urlText: String? =
            null
        var image: String? =
            null
        var imageTablet: String? =
            null
        var logo: String? =
            null
        var url: String? =
            null
        var placeholder: String? =
            null
        var rules: PubValraRenSectionFormRuleResponse? =
            null
        var options: List<PubValraRenSectionFormOptionResponse>? =
            null
        var placementName: String? =
            null
        var color: PubValraRenSectionColorResponse? =
            null
        var identifier: String? =
            null
        var redirectionUrl: String? =
            null
        var decoding =
            true
        // Decoding stops only when decodeElementIndex returns -1. Any other index outside 0 to 13
        // raises UnknownFieldException, and keys may come in any order.
        while (decoding) {
            val index =
                localInput.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    type = localInput.decodeNullableSerializableElement(localDescriptor, 0, String.serializer(), type)
                    localBitmask = localBitmask or 1
                }

                1 -> {
                    text = localInput.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(), text)
                    localBitmask = localBitmask or 2
                }

                2 -> {
                    urlText = localInput.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), urlText)
                    localBitmask = localBitmask or 4
                }

                // image and imageTablet are separate elements at indices 3 and 4, each with its
                // own bit, 8 and 16.
                3 -> {
                    image = localInput.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), image)
                    localBitmask = localBitmask or 8
                }

                4 -> {
                    imageTablet = localInput.decodeNullableSerializableElement(localDescriptor, 4, String.serializer(), imageTablet)
                    localBitmask = localBitmask or 16
                }

                5 -> {
                    logo = localInput.decodeNullableSerializableElement(localDescriptor, 5, String.serializer(), logo)
                    localBitmask = localBitmask or 32
                }

                6 -> {
                    url = localInput.decodeNullableSerializableElement(localDescriptor, 6, String.serializer(), url)
                    localBitmask = localBitmask or 64
                }

                7 -> {
                    placeholder = localInput.decodeNullableSerializableElement(localDescriptor, 7, String.serializer(), placeholder)
                    localBitmask = localBitmask or 128
                }

                // Rules decode through the rule serializer object; a null in the input leaves
                // rules null while still setting bit 256.
                8 -> {
                    rules =
                        localInput.decodeNullableSerializableElement(
                            localDescriptor,
                            8,
                            PubValraRenSectionFormRuleResponseSerializer,
                            rules,
                        )
                    localBitmask = localBitmask or 256
                }

                // The list serializer comes from the model's `$childSerializers` at index 9, the
                // same entry childSerializers uses, cast to a strategy for a nullable list. That
                // index must track the position of "options" in the descriptor.
                9 -> {
                    options =
                        localInput.decodeNullableSerializableElement(
                            localDescriptor,
                            9,
                            PubValraRenSectionFormResponse.`$childSerializers`[9].value
                                as DeserializationStrategy<List<PubValraRenSectionFormOptionResponse>?>,
                            options,
                        )
                    localBitmask = localBitmask or 512
                }

                10 -> {
                    placementName =
                        localInput.decodeNullableSerializableElement(
                            localDescriptor,
                            10,
                            String.serializer(),
                            placementName,
                        )
                    localBitmask = localBitmask or 1024
                }

                // Color decodes through the color serializer object, so its four keys are read by
                // that object's own loop and mask.
                11 -> {
                    color =
                        localInput.decodeNullableSerializableElement(
                            localDescriptor,
                            11,
                            PubValraRenSectionColorResponseSerializer,
                            color,
                        )
                    localBitmask = localBitmask or 2048
                }

                12 -> {
                    identifier =
                        localInput.decodeNullableSerializableElement(
                            localDescriptor,
                            12,
                            String.serializer(),
                            identifier,
                        )
                    localBitmask = localBitmask or 4096
                }

                13 -> {
                    redirectionUrl =
                        localInput.decodeNullableSerializableElement(
                            localDescriptor,
                            13,
                            String.serializer(),
                            redirectionUrl,
                        )
                    localBitmask = localBitmask or 8192
                }

                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the object before the model is built from the fourteen locals, with
        // the mask first and null last.
        localInput.endStructure(localDescriptor)
        return PubValraRenSectionFormResponse(
            localBitmask,
            type,
            text,
            urlText,
            image,
            imageTablet,
            logo,
            url,
            placeholder,
            rules,
            options,
            placementName,
            color,
            identifier,
            redirectionUrl,
            null,
        )
    }

    /**
     * Entries mirror the element order. The non-string slots are index 8 for rules, 9 for options
     * and 11 for color, each wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            PubValraRenSectionFormRuleResponseSerializer.nullable,
            (PubValraRenSectionFormResponse.`$childSerializers`[9].value
                as KSerializer<List<PubValraRenSectionFormOptionResponse>>).nullable,
            String.serializer().nullable,
            PubValraRenSectionColorResponseSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    /**
     * The target type is used without type arguments, so the interface default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
