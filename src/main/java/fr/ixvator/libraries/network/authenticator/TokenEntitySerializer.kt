/*
 * Decodes and encodes TokenEntity as an object with two required string fields, access_token and
 * refresh_token. deserialize reads elements in whatever order the decoder reports them, sets a bit
 * in seen1 for each, then passes both values and the mask to the TokenEntity constructor.
 * serialize leaves the field writing to TokenEntity itself.
 */
package fr.ixvator.libraries.network.authenticator

import fr.ixvator.libraries.network.authenticator.AuthorizerResponseHandler.Default.TokenEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TokenEntitySerializer : GeneratedSerializer<TokenEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.libraries.network.authenticator.AuthorizerResponseHandler.Default.TokenEntity", this, 2).apply {
            // Element order fixes the indices: access_token is 0 and refresh_token is 1. Passing
            // false marks each one as not optional.
            addElement("access_token", false)
            addElement("refresh_token", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): TokenEntity {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var accessToken: String? = null
        var refreshToken: String? = null
        var flag = true
        // seen1 records which fields arrived: bit 1 for access_token and bit 2 for refresh_token.
        // A body with both gives 3; a body with only access_token gives 1.
        var seen1 = 0
        while (flag) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    accessToken = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 0x00000001
                }

                1 -> {
                    refreshToken = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 0x00000002
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        @Suppress("DEPRECATION")
        return TokenEntity(seen1, accessToken, refreshToken, null)
    }

    override fun serialize(encoder: Encoder, value: TokenEntity) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        TokenEntity.`write$Self$impl`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * TokenEntity has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
