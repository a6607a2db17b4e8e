/*
 * Converts AdData to and from kotlinx.serialization formats as a two-element structure, with
 * locationKeys at index 0 and classified at index 1. Decoding walks the element indices the
 * decoder reports, handing the list to the serializer held in AdData.childSerializers and the
 * nested object to ClassifiedSerializer. Encoding hands the whole value to AdData.writeSelf. The
 * descriptor's element order, childSerializers and the index branches in deserialize must stay
 * aligned.
 */
package com.fenlelia.features.zalvavo.model

import builtins.nullable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for AdData in the shape produced by the serialization plugin.
object AdDataSerializer : GeneratedSerializer<AdData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenlelia.features.zalvavo.model.AdData", this, 2).apply {
            // Not optional: deserialize throws MissingFieldException when this key is absent.
            addElement("locationKeys", false)
            // Optional: an absent key leaves classified null.
            addElement("classified", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): AdData {
        val dec = decoder.beginStructure(descriptor)
        val childSerializers = AdData.childSerializers
        var locationKeys: List<LocationKey>? = null
        var classified: AdData.Classified? = null
        var seenLocationKeys = false
        var seenClassified = false
        // Loop flag, set to 0 once the decoder reports DECODE_DONE; any index other than 0, 1 or
        // DECODE_DONE throws UnknownFieldException.
        var autoInit = 1
        while (autoInit != 0) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> autoInit = 0
                0 -> {
                    // The value decoded so far is passed as the previous value, so a key that
                    // appears twice reaches the list serializer with the earlier result; the
                    // untyped child serializer's result is cast back to the list type.
                    locationKeys = dec.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value as DeserializationStrategy<*>,
                        locationKeys
                    ) as List<LocationKey>?
                    seenLocationKeys = true
                }
                1 -> {
                    classified = dec.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        ClassifiedSerializer,
                        classified
                    )
                    seenClassified = true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Example: input holding only locationKeys gives classified null; input holding only
        // classified throws MissingFieldException naming locationKeys and the AdData serial name.
        return AdData(
            locationKeys = if (seenLocationKeys) locationKeys!! else throw MissingFieldException("locationKeys", descriptor.serialName),
            classified = if (seenClassified) classified else null
        )
    }

    /**
     * Order must match the descriptor: index 0 is the list serializer from
     * AdData.childSerializers, index 1 is ClassifiedSerializer passed through nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AdData.childSerializers
        return arrayOf(
            childSerializers[0].value as KSerializer<*>,
            nullable(ClassifiedSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: AdData) {
        val enc = encoder.beginStructure(descriptor)
        AdData.writeSelf(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
