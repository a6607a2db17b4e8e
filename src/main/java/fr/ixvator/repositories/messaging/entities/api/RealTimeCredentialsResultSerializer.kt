/*
 * Converts a RealTimeCredentialsResult to and from a kotlinx.serialization format as a structure
 * with one element, websocket2. That element is a nested RealTimeSubscription handled by
 * RealTimeSubscriptionSerializer. Encoding delegates to the class's `write$Self` between
 * beginStructure and endStructure. Decoding hands element 0 to the nested serializer, sets bit 0x1
 * and passes the mask and the result to the class constructor. childSerializers also names
 * RealTimeSubscriptionSerializer, so the descriptor's element 0 is that serializer's descriptor.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [RealTimeCredentialsResult]
 */
@OptIn(InternalSerializationApi::class)
object RealTimeCredentialsResultSerializer : GeneratedSerializer<RealTimeCredentialsResult> {

    /**
     * The only element is websocket2, flagged not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.RealTimeCredentialsResult", this, 1).apply {
            addElement("websocket2", false)
        }

    override fun serialize(encoder: Encoder, value: RealTimeCredentialsResult) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RealTimeCredentialsResult.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RealTimeCredentialsResult {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // The mask becomes 0x1 only if websocket2 was present. Otherwise it stays 0 and websocket2
        // is passed on as null.
        var seen1 = 0x0
        var websocket2: RealTimeCredentialsResult.RealTimeSubscription? = null

        var readNextElement = true
        while (readNextElement) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> readNextElement = false

                0 -> {
                    // The literal 0 equals index in this branch. The nested serializer decodes
                    // url, token and channels and may throw on its own unknown fields.
                    websocket2 =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            0,
                            RealTimeSubscriptionSerializer,
                            websocket2
                        )
                    seen1 = seen1 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return RealTimeCredentialsResult(
            seen1,
            websocket2,
            null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Must stay the serializer used in deserialize, so that the descriptor and the decoding
        // agree on the nested structure.
        return arrayOf<KSerializer<*>>(
            RealTimeSubscriptionSerializer
        )
    }
}
