/*
 * Converts EntitiesResponse to and from kotlinx.serialization's encoder model, using three
 * optional list elements: primary associated keys, ordered items and prefilled associated keys.
 * Every list takes its serializer from EntitiesResponse's own child serializer table, indexed the
 * same way as the descriptor. deserialize accepts the elements in any input order, fills the
 * matching variable and sets one presence bit per element for the constructor. serialize opens a
 * structure and lets EntitiesResponse's write method emit the fields.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.EntitiesResponse

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kotlinx.serialization.UnknownFieldException

internal object EntitiesResponseSerializer :
    GeneratedSerializer<EntitiesResponse> {
    /**
     * Index 0 is primary_associated_keys, 1 is ordered_items and 2 is prefilled_associated_keys.
     * The when branches and the childSerializers array follow this same order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.obvenex.api.config.entities.definitions.EntitiesResponse",
            this,
            3
        ).apply {
            addElement("primary_associated_keys", true)
            addElement("ordered_items", true)
            addElement("prefilled_associated_keys", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): EntitiesResponse {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Each list remains null if its element never appears in the input.
        var orderedItems: List<*>? = null
        var primaryAssociatedKeys: List<*>? = null
        var prefilledAssociatedKeys: List<*>? = null
        // Bits 1, 2 and 4 stand for indices 0, 1 and 2. Input with primary and prefilled keys but
        // no ordered items gives 1 or 4 = 5.
        var bitMask0 = 0
        var shouldDecode = true
        while (shouldDecode) {
            // The decoder yields -1 at the end of the object, which stops the loop. Indices above
            // 2 throw UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false
                0 -> {
                    // The table serializer is cast to a nullable List<*> strategy. The earlier
                    // value is passed in so that a repeated key decodes again and the last result
                    // wins.
                    primaryAssociatedKeys = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = EntitiesResponse.`$childSerializers`[0].value as DeserializationStrategy<List<*>?>,
                        previousValue = primaryAssociatedKeys
                    ) as List<*>?
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    orderedItems = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = EntitiesResponse.`$childSerializers`[1].value as DeserializationStrategy<List<*>?>,
                        previousValue = orderedItems
                    ) as List<*>?
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    prefilledAssociatedKeys = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = EntitiesResponse.`$childSerializers`[2].value as DeserializationStrategy<List<*>?>,
                        previousValue = prefilledAssociatedKeys
                    ) as List<*>?
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The constructor receives the presence mask together with all three lists.
        return EntitiesResponse(
            seen0 = bitMask0,
            primaryAssociatedKeys = primaryAssociatedKeys,
            orderedItems = orderedItems,
            prefilledAssociatedKeys = prefilledAssociatedKeys,
            serializationConstructorMarker = null
        )
    }

    /**
     * Every child serializer is cast to KSerializer<Any> and made nullable. The array order must
     * stay aligned with the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullable = (EntitiesResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable
        return arrayOf(
            nullable,
            (EntitiesResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable,
            (EntitiesResponse.`$childSerializers`[2].value as KSerializer<Any>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: EntitiesResponse) {
        val structuredValue: EntitiesResponse = value
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The write method is given the same descriptor, so each field is written under the index
        // that deserialize expects.
        EntitiesResponse.`write$Self$ObveNexRepository_release`(
            structuredValue,
            compositeEncoder,
            descriptor
        )
        compositeEncoder.endStructure(descriptor)
    }
}
