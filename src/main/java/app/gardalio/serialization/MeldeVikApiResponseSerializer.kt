/*
 * Reads and writes a MeldeVikApiResponse made of four elements, id, provider, periods and
 * confirmed_at, all optional and all nullable. deserialize loops over element indices until -1,
 * decoding each into a nullable variable and setting a presence bit. It then builds the response
 * from the mask and the four values. The serializer for periods is not fixed here: both
 * childSerializers and deserialize fetch it from the lazy array
 * MeldeVikApiResponse.$childSerializers at index 2. serialize delegates the field writing to the
 * response class between beginStructure and endStructure.
 */
package app.gardalio.serialization

import app.welletra.CommonUtils
import datetime.Instant
import descriptors.SerialDescriptor
import encoding.CompositeEncoder
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import serializers7.InstantSerializer

object MeldeVikApiResponseSerializer : GeneratedSerializer<MeldeVikApiResponse> {
    /**
     * Every element is added with the optional flag true, so any of the four keys may be missing
     * from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse", this, 4).apply {
        addElement("id", true)
        addElement("provider", true)
        addElement("periods", true)
        addElement("confirmed_at", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyArr = MeldeVikApiResponse.`$childSerializers`
        // Passes each element serializer through CommonUtils.nullable, in descriptor order; index
        // 2 takes the lazy array's value.
        return arrayOf<KSerializer<*>>(CommonUtils.nullable(StringSerializer), CommonUtils.nullable(StringSerializer), CommonUtils.nullable(lazyArr[2].value), CommonUtils.nullable(InstantSerializer))
    }

    override fun deserialize(decoder: Decoder): MeldeVikApiResponse {
        val lazyArr = MeldeVikApiResponse.`$childSerializers`
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Presence mask: bits 1, 2, 4 and 8 for elements 0 to 3, so input with only id and
        // confirmed_at yields 9.
        var index = 0
        var id: String? = null
        var provider: String? = null
        var periods: List<*>? = null
        var confirmedAt: Instant? = null
        var continueReading = true
        while (continueReading) {
            var elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (elementIndex == -1) {
                continueReading = false
            } else if (elementIndex == 0) {
                id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                index = index or 1
            } else if (elementIndex == 1) {
                provider = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, provider)
                index = index or 2
            } else if (elementIndex == 2) {
                // The decoded value is cast to List<*>?, so the list's element type is not checked
                // here.
                periods = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, lazyArr[2].value, periods) as List<*>?
                index = index or 4
            } else if (elementIndex == 3) {
                confirmedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, InstantSerializer, confirmedAt)
                index = index or 8
            } else {
                throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Missing keys leave their variable null and bit clear; an explicit null decodes to null
        // with the bit set.
        return MeldeVikApiResponse(index, id, provider, periods, confirmedAt, null)
    }

    override fun serialize(encoder: Encoder, value: MeldeVikApiResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        MeldeVikApiResponse.`write$Self$GardaLioRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
