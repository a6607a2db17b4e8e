/*
 * Converts DynamicRulesResponse to and from kotlinx.serialization's encoder model, using two
 * optional list elements. Both lists get their serializers from DynamicRulesResponse's own child
 * serializer table. deserialize fills those two lists in whatever order the input supplies them,
 * and tracks presence in a two-bit mask passed to the constructor. serialize hands field writing
 * to DynamicRulesResponse's write method inside a begun structure.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DynamicRulesResponse

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kotlinx.serialization.UnknownFieldException

internal object DynamicRulesResponseSerializer :
    GeneratedSerializer<DynamicRulesResponse> {
    /**
     * conditional_existence is index 0 and conditional_choices is index 1. Both are optional, so
     * either may be absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.obvenex.api.config.entities.definitions.DynamicRulesResponse",
            this,
            2
        ).apply {
            addElement("conditional_existence", true)
            addElement("conditional_choices", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): DynamicRulesResponse {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Both lists stay null unless their element appears in the input.
        var conditionalChoices: List<*>? = null
        var conditionalExistence: List<*>? = null
        // Bit 1 marks conditional_existence and bit 2 marks conditional_choices. Input with only
        // conditional_choices yields a mask of 2.
        var bitMask0 = 0
        var shouldDecode = true
        while (shouldDecode) {
            // Returns -1 when the object ends. Any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false
                0 -> {
                    // The element type is erased to List<*>, so the table entry is cast to a
                    // nullable list strategy before use.
                    conditionalExistence = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = DynamicRulesResponse.`$childSerializers`[0].value as DeserializationStrategy<List<*>?>,
                        previousValue = conditionalExistence
                    ) as List<*>?
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    conditionalChoices = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = DynamicRulesResponse.`$childSerializers`[1].value as DeserializationStrategy<List<*>?>,
                        previousValue = conditionalChoices
                    ) as List<*>?
                    bitMask0 = bitMask0 or 2
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask and both lists, null when unseen, go to the constructor together.
        return DynamicRulesResponse(
            seen0 = bitMask0,
            conditionalExistence = conditionalExistence,
            conditionalChoices = conditionalChoices,
            serializationConstructorMarker = null
        )
    }

    /**
     * Array positions must match descriptor indices 0 and 1. Each table serializer is made
     * nullable after being cast to KSerializer<Any>.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullable = (DynamicRulesResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable
        return arrayOf(
            nullable,
            (DynamicRulesResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: DynamicRulesResponse) {
        val structuredValue: DynamicRulesResponse = value
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The write method receives the already-begun composite encoder, and endStructure closes
        // it afterwards.
        DynamicRulesResponse.`write$Self$ObveNexRepository_release`(
            structuredValue,
            compositeEncoder,
            descriptor
        )
        compositeEncoder.endStructure(descriptor)
    }
}
