/*
 * Converts LoginResponse to and from a serial format with kotlinx.serialization; it has two
 * optional, nullable string fields, redirect_uri and login_status. deserialize loops over the
 * element indexes the decoder reports, stores each value and sets that field's bit in a presence
 * mask, then builds the response from the mask and the values. serialize passes the writing of the
 * fields to LoginResponse. A field the input omits stays null and its bit stays clear.
 */
package app.login.serialization

import builtins.nullable
import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.login.internal.entities.LoginResponse
import internal.EMPTY_SERIALIZER_ARRAY
import internal.GeneratedSerializer
import internal.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer

/**
* Serializer for the login response
*/
public object LoginResponseSerializer :
    GeneratedSerializer<LoginResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.login.internal.entities.LoginResponse",
            this,
            2).apply {
            // true marks both elements as optional, so the input may leave out either one or both.
            addElement("redirect_uri", true)
            addElement("login_status", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun deserialize(decoder: Decoder): LoginResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var redirectUri: String?
        var loginStatus: String?
        var i = 0
        redirectUri = null
        loginStatus = null
        var decoding = true
        var indexF = i
        while (decoding) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> {
                    decoding = false
                }

                0 -> {
                    // Nullable decoding accepts an explicit null in the input; the current value
                    // is passed in as the previous value.
                    redirectUri = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        redirectUri
                    )
                    // Mask example: only login_status present gives 2, and both fields present
                    // give 3.
                    indexF = indexF or 1
                }

                1 -> {
                    loginStatus = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        loginStatus
                    )
                    indexF = indexF or 2
                }

                else -> {
                    // Any index other than 0 or 1 is an element this descriptor does not know, so
                    // decoding stops with an exception.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return LoginResponse(indexF, redirectUri, loginStatus, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // Both entries are nullable string serializers, which matches the nullable decoding in
        // deserialize.
        return arrayOf(stringSerializer.nullable, stringSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: LoginResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        LoginResponse.`write$Self$LoginRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
