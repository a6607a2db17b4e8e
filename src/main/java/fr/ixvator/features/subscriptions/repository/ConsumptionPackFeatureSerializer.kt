/*
 * Maps ApiConsumptions.Pack.Feature to five optional, nullable elements: name, label and type
 * strings, an unlimited flag and a nested consumption structure. The nested element goes through
 * ConsumptionPackFeatureConsumptionSerializer in childSerializers, serialize and deserialize
 * alike, so a feature is read or written in one pass that descends into it. Indices 0 to 4 tie the
 * descriptor entries, the childSerializers array and the when branches together. Nothing here
 * checks combinations of fields, so a feature with unlimited true plus a consumption, or with
 * neither, decodes as it is.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.features.subscriptions.repository

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ConsumptionPackFeatureSerializer : GeneratedSerializer<ApiConsumptions.Pack.Feature> {
    /**
     * The five elements declared here must agree with the five childSerializers entries and with
     * the indices used in both methods.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.features.subscriptions.repository.ApiConsumptions.Pack.Feature",
        this,
        5
    ).apply {
        addElement("name", true)
        addElement("label", true)
        addElement("type", true)
        addElement("unlimited", true)
        addElement("consumption", true)
    }

    /**
     * The last entry wraps the nested serializer in nullable because consumption may be absent or
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        ConsumptionPackFeatureConsumptionSerializer.nullable,
    )

    override fun serialize(encoder: Encoder, value: ApiConsumptions.Pack.Feature) {
        return encoder.encodeStructure(descriptor) {
            // Null fields are skipped unless shouldEncodeElementDefault says the format wants
            // defaults written. For example, under a format that omits defaults, a feature with
            // only name set emits just that element.
            if (shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.label != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.type != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.type)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.unlimited != null) {
                encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.unlimited)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.consumption != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    4,
                    ConsumptionPackFeatureConsumptionSerializer,
                    value.consumption
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): ApiConsumptions.Pack.Feature {
        return decoder.decodeStructure(descriptor) {
            // Every field starts as null, so a key missing from the input leaves the matching
            // constructor argument null instead of failing.
            var name: String? = null
            var label: String? = null
            var type: String? = null
            var unlimited: Boolean? = null
            var consumption: ApiConsumptions.Pack.Feature.Consumption? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> name = decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        name
                    )

                    1 -> label = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        label
                    )

                    2 -> type = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        type
                    )

                    3 -> unlimited =
                        decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), unlimited)

                    // The current consumption is passed as the previous value. Each occurrence of
                    // the key is decoded and assigned, so the last one wins.
                    4 -> consumption = decodeNullableSerializableElement(
                        descriptor,
                        4,
                        ConsumptionPackFeatureConsumptionSerializer,
                        consumption
                    )

                    // The loop exits once the decoder reports the end of the structure, and any
                    // other unexpected index throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            ApiConsumptions.Pack.Feature(
                name = name,
                label = label,
                type = type,
                unlimited = unlimited,
                consumption = consumption
            )
        }
    }
}
