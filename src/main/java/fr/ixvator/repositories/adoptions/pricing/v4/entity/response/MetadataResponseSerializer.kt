/*
 * Reads and writes MetadataResponse, which has two optional integer elements, nb_min_photos and
 * nb_max_photos. Writing delegates to the model's write$Self. Reading loops over element indexes,
 * stores each nullable Int and sets bit 0 or bit 1 in a mask, then calls the constructor that
 * takes the mask.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.adoptions.pricing.v4.entity.response

import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.MetadataResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MetadataResponseSerializer : GeneratedSerializer<MetadataResponse> {
    /**
     * Both elements are optional. Position 0 is the minimum photo count and position 1 is the
     * maximum.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.MetadataResponse", this, 2).apply {
            addElement("nb_min_photos", true)
            addElement("nb_max_photos", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: MetadataResponse) = encoder.encodeStructure(descriptor) {
        MetadataResponse.`write$Self$AdOptionsRepository_release`(value, this, descriptor)
    }

    override fun deserialize(decoder: Decoder): MetadataResponse = decoder.decodeStructure(descriptor) {
        // Both values start as null. An absent key leaves its value null and its bit clear.
        var minPhotoNumber_field: Int? = null
        var maxPhotoNumber_field: Int? = null
        var bitMask0 = 0

        var flag = true
        while (flag) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }

                0 -> {
                    // A repeated nb_min_photos key runs this branch again, and the later value
                    // replaces the earlier one.
                    minPhotoNumber_field = decodeNullableSerializableElement(descriptor, 0, IntSerializer, minPhotoNumber_field)
                    bitMask0 = bitMask0 or (1 shl 0)
                }

                1 -> {
                    maxPhotoNumber_field = decodeNullableSerializableElement(descriptor, 1, IntSerializer, maxPhotoNumber_field)
                    // Bit 1 is worth 2. Only nb_max_photos present gives a mask of 2; both
                    // elements present give 3.
                    bitMask0 = bitMask0 or (1 shl 1)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The trailing null fills the constructor's last marker parameter, after the mask and both
        // counts.
        MetadataResponse(bitMask0, minPhotoNumber_field, maxPhotoNumber_field,null )
    }

    /**
     * Returns two nullable Int serializers in descriptor order, matching the two reads above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer.nullable,
            IntSerializer.nullable,
        )
    }
}
