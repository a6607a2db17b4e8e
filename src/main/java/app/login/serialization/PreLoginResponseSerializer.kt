/*
 * Converts PreLoginResponse to and from a serial format with kotlinx.serialization; it has an
 * optional, nullable redirect_uri string and a required pre_login_status of type PreLoginStatus.
 * The serializer for the status comes from element 1 of PreLoginResponse's child serializer array,
 * unwrapped with .value. Both deserialize and childSerializers take it from there, so both paths
 * use the same serializer. deserialize tracks which fields are present in a two-bit mask and
 * builds the response from it; serialize passes the field writes to PreLoginResponse.
 */
package app.login.serialization

import builtins.nullable
import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.login.internal.entities.PreLoginResponse
import internal.EMPTY_SERIALIZER_ARRAY
import internal.GeneratedSerializer
import internal.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import kotlinx.serialization.UnknownFieldException
import serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer

/**
* Serializer for the pre login response
*/
public object PreLoginResponseSerializer :
    GeneratedSerializer<PreLoginResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.login.internal.entities.PreLoginResponse",
            this,
            2).apply {
            // redirect_uri is optional and may be omitted, while pre_login_status is required.
            addElement("redirect_uri", true)
            addElement("pre_login_status", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun deserialize(decoder: Decoder): PreLoginResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // This shared array's elements are unwrapped with .value, and index 1 must hold the
        // PreLoginStatus serializer.
        val childSerializers = PreLoginResponse.`$childSerializers`
        var i: Int
        var preLoginStatus: PreLoginStatus?
        var redirectUri: String?
        i = 0
        redirectUri = null
        preLoginStatus = null
        var decoding = true
        var indexF = i
        while (decoding) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> {
                    decoding = false
                }

                0 -> {
                    redirectUri = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        redirectUri
                    )
                    indexF = indexF or 1
                }

                1 -> {
                    // The cast is unchecked because the array element has a general serializer
                    // type; it depends on index 1 holding the status serializer.
                    @Suppress("UNCHECKED_CAST")
                    preLoginStatus = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as DeserializationStrategy<PreLoginStatus?>,
                        preLoginStatus
                    )
                    // Mask example: the status alone gives 2, and the status with redirect_uri
                    // gives 3.
                    indexF = indexF or 2
                }

                else -> {
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return PreLoginResponse(indexF, redirectUri, preLoginStatus, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PreLoginResponse.`$childSerializers`
        // Position 1 must be the same serializer that deserialize uses for pre_login_status.
        return arrayOf(StringSerializer.nullable, childSerializers[1].value)
    }

    override fun serialize(encoder: Encoder, value: PreLoginResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        PreLoginResponse.`write$Self$LoginRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
