/*
 * kotlinx.serialization serializer for a response with one optional, nullable string element,
 * authentication_key. deserialize loops over decoded element indexes until DECODE_DONE and keeps
 * the key, which may be null. It sets bit 0 of a mask when the element appears. The mask and key
 * go to the entity constructor. serialize delegates field writing to the entity's write$Self
 * function inside begin and end structure calls.
 */
package app.notifications5

import app.welletra.CommonUtils
import fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PushInboxAuthenticationResponseSerializer : GeneratedSerializer<PushInboxAuthenticationResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationResponse", this, 1).apply {
        // true marks authentication_key as optional, so input may omit it.
        addElement("authentication_key", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The string serializer is wrapped by CommonUtils.nullable, matching the nullable decode
        // below.
        return arrayOf(CommonUtils.nullable(String.serializer()))
    }

    override fun deserialize(decoder: Decoder): PushInboxAuthenticationResponse {
        val descriptor = descriptor
        val composeDecoder = decoder.beginStructure(descriptor)
        // bit mask of the decoded elements
        var seenFields = 0
        // Remains null both when the key is absent and when it is decoded as null. The mask tells
        // these cases apart.
        var authenticationKey: String? = null
        var decodingActive = true
        while (decodingActive) {
            when (val index = composeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    decodingActive = false
                }
                0 -> {
                    // The current value is passed as the previous one, so a repeated key decodes
                    // over it.
                    authenticationKey = composeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        authenticationKey
                    )
                    // Bit 0 records that the key appeared, even if its value was null.
                    seenFields = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the entity is built. Unknown indexes have already thrown in
        // the loop.
        composeDecoder.endStructure(descriptor)
        return PushInboxAuthenticationResponse(seenFields, authenticationKey, null)
    }

    override fun serialize(encoder: Encoder, value: PushInboxAuthenticationResponse) {
        val descriptor = descriptor
        val compose = encoder.beginStructure(descriptor)
        PushInboxAuthenticationResponse.`write$Self$NotificationCenterRepository_release`(value, compose, descriptor)
        compose.endStructure(descriptor)
    }
}
