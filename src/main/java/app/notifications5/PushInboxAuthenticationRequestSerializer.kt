/*
 * kotlinx.serialization serializer for a request with one boolean element, dev_mode. deserialize
 * reads elements in whatever order the decoder reports them until DECODE_DONE. It records which
 * ones appeared in a bitmask and passes that mask to the entity constructor with the decoded
 * value. serialize opens a structure, lets the entity's own write$Self function write the fields,
 * then closes it.
 */
package app.notifications5

import fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationRequest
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
object PushInboxAuthenticationRequestSerializer : GeneratedSerializer<PushInboxAuthenticationRequest> {
    /**
     * The second argument to addElement marks the element as optional. false makes dev_mode a
     * required element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.notificationcenter.entities.PushInboxAuthenticationRequest", this, 1).apply {
        addElement("dev_mode", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries must follow element index order, and dev_mode is index 0.
        return arrayOf(Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): PushInboxAuthenticationRequest {
        val descriptor = descriptor
        val composeDecoder = decoder.beginStructure(descriptor)
        // bit mask of the decoded elements
        var seenFields = 0
        // Stays false if the input never supplies dev_mode.
        var devMode = false
        var decodingActive = true
        while (decodingActive) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
            when (val index = composeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    decodingActive = false
                }
                0 -> {
                    devMode = composeDecoder.decodeBooleanElement(
                        descriptor,
                        0
                    )
                    // Bit 0 marks dev_mode as present. With no other elements, assignment and OR
                    // give the same mask.
                    seenFields = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must follow the loop so the decoder can finish the structure before the object is built.
        composeDecoder.endStructure(descriptor)
        return PushInboxAuthenticationRequest(seenFields, devMode, null)
    }

    override fun serialize(encoder: Encoder, value: PushInboxAuthenticationRequest) {
        val descriptor = descriptor
        val compose = encoder.beginStructure(descriptor)
        PushInboxAuthenticationRequest.`write$Self$NotificationCenterRepository_release`(value, compose, descriptor)
        compose.endStructure(descriptor)
    }
}
