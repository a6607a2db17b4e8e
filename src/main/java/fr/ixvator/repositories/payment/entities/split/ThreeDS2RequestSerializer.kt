/*
 * Handles PayCardRequest.ThreeDS2Request as two required string elements, sdk_version and
 * device_channel. deserialize reads them in whatever order the decoder gives, sets mask bit 1 or 2
 * for each, and builds the object from the mask, both strings and a trailing null.
 * PayCardRequestSerializer uses this object for its threeds2 element.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ThreeDS2RequestSerializer : GeneratedSerializer<PayCardRequest.ThreeDS2Request> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayCardRequest.ThreeDS2Request",this,2).apply{addElement("sdk_version",false) ;
addElement("device_channel",false)}

    override fun deserialize(decoder: Decoder): PayCardRequest.ThreeDS2Request {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var seq = true
        // One bit per element that was read
        var mask = 0
        var sdkVersion: String? = null
        var deviceChannel: String? = null
        while (seq) {
            val idx = input.decodeElementIndex(desc)
            when {
                // -1 stops the loop. Any index other than 0 or 1 throws UnknownFieldException.
                idx == -1 -> seq = false
                idx == 0 -> {
                    sdkVersion = input.decodeStringElement(desc, 0)
                    mask = mask or 1
                }
                idx == 1 -> {
                    deviceChannel = input.decodeStringElement(desc, 1)
                    mask = mask or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(desc)
        // If only sdk_version was present, deviceChannel is still null and mask is 1.
        return PayCardRequest.ThreeDS2Request(mask, sdkVersion, deviceChannel, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Two String serializers, in the same order as sdk_version and device_channel in the
        // descriptor.
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun serialize(encoder: Encoder, value: PayCardRequest.ThreeDS2Request) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Field writing is delegated to write$Self$PaymentRepository, and it is called only
        // between beginStructure and endStructure.
        PayCardRequest.ThreeDS2Request.`write$Self$PaymentRepository`(value, output, desc)
        output.endStructure(desc)
    }
}
