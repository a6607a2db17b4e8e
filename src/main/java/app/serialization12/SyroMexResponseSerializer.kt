/*
 * Describes, decodes and encodes SyroMexResponse as five elements. Two Price values are read
 * through CentsPriceSerializer, two lists use serializers from the model's lazy array, and one
 * element is a string. deserialize loops over the reported indices, storing each value and setting
 * bit 1 shl index in seen, then builds the object from the locals and the mask. serialize wraps
 * the write method called on SyroMexResponse in begin and end calls. The descriptor order,
 * childSerializers, the when branches and the bits must stay in step.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization12

import fr.ixvator.core.Price
import fr.ixvator.repositories.syromex.models.generic.SyroMexResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.CentsPriceSerializer

/**
 * Serializer for SyroMexResponse; all five elements are optional and nullable.
 */
object SyroMexResponseSerializer : GeneratedSerializer<SyroMexResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syromex.models.generic.SyroMexResponse",
        this,
        elementsCount = 5
        ).apply {
        addElement(name = "price_min", isOptional = true)
        addElement(name = "price_max", isOptional = true)
        addElement(name = "percentiles", isOptional = true)
        addElement(name = "price_reco", isOptional = true)
        addElement(name = "ads", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // price_min and price_max share CentsPriceSerializer. Entries 2 and 4 come from the
        // model's lazy array and are cast to KSerializer<Any> so that nullable can wrap them.
        return arrayOf(
            CentsPriceSerializer.nullable,
            CentsPriceSerializer.nullable,
            (SyroMexResponse.`$childSerializers`[2].value as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            (SyroMexResponse.`$childSerializers`[4].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): SyroMexResponse {
        // Obtain lazy child serializers
        val childSerializers = SyroMexResponse.`$childSerializers`
        // Define main properties to decode
        // Bit mask of the properties found in the input
        var seen = 0
        // Starting every local at null means an absent element and one sent as null both end as
        // null. Only the seen bit separates the two.
        var price_min: Price?  = null
        var price_max: Price?  = null
        var percentiles: List<*>?  = null
        var price_reco: String?  = null
        var ads: List<*>?  = null

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Obtain index of decoded property
            when (val index = input.decodeElementIndex(descriptor)) {
                // Finish decoding when no further properties
                CompositeDecoder.DECODE_DONE -> break@loop
                // Decode price_min
                0 -> {
                    // CentsPriceSerializer is passed without a nullable wrapper because the
                    // nullable decode call itself handles a null in the input, so the result may
                    // be null.
                    price_min = input.decodeNullableSerializableElement(descriptor, 0, CentsPriceSerializer, price_min)
                    seen = seen or 1
                }
                // Decode price_max
                1 -> {
                    price_max = input.decodeNullableSerializableElement(descriptor, 1, CentsPriceSerializer, price_max)
                    seen = seen or 2
                }
                // Decode percentiles
                2 -> {
                    // The lazy entry is cast to a list strategy without a check. The list's
                    // element type is fixed by the model's serializer, not here.
                    percentiles = input.decodeNullableSerializableElement(
                        descriptor, 2, childSerializers[2].value as DeserializationStrategy<List<*>>, percentiles
                    )
                    seen = seen or 4
                }
                // Decode price_reco
                3 -> {
                    price_reco = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, price_reco)
                    seen = seen or 8
                }
                // Decode ads
                4 -> {
                    ads = input.decodeNullableSerializableElement(
                        descriptor, 4, childSerializers[4].value as DeserializationStrategy<List<*>>, ads
                    )
                    // Index 4 maps to 0x10. For input with price_min, price_reco and ads, seen is
                    // 1 or 8 or 0x10, which is 0x19.
                    seen = seen or 0x10
                }
                // Reject unknown property
                else -> {
                    // Any index outside 0 to 4 stops decoding here, so the structure is never
                    // closed.
                    throw UnknownFieldException(index)
                }

            }
        }

        // Reached only after DECODE_DONE, once every reported element has been read.
        input.endStructure(descriptor)

        // Create entity from the decoded properties and the seen mask

        return SyroMexResponse(
            seen, price_min, price_max, percentiles, price_reco, ads, null
        )
    }

    override fun serialize(encoder: Encoder, value: SyroMexResponse) {
        val output = encoder.beginStructure(descriptor)
        // Writing the elements is left to this method, which uses the same descriptor as
        // deserialize.
        SyroMexResponse.`write$Self$SyroMexRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

}
