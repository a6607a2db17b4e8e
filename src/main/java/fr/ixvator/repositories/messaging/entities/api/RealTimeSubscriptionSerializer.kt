/*
 * Converts a RealTimeCredentialsResult.RealTimeSubscription to and from a kotlinx.serialization
 * format as a three-element structure: url, token and channels. Encoding delegates the element
 * writes to the class's `write$Self` inside beginStructure and endStructure. Decoding reads url
 * and token as strings and reads channels with the serializer at slot 2 of the class's
 * `$childSerializers` table. It then calls the class constructor with the values and a mask of the
 * elements it read. RealTimeCredentialsResultSerializer uses this object to decode its websocket2
 * element.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [RealTimeCredentialsResult.RealTimeSubscription]
 */
@OptIn(InternalSerializationApi::class)
object RealTimeSubscriptionSerializer : GeneratedSerializer<RealTimeCredentialsResult.RealTimeSubscription> {

    /**
     * The elements are url, token and channels, all flagged not optional. Their positions are the
     * indices used in deserialize and in childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.messaging.entities.api.RealTimeCredentialsResult.RealTimeSubscription",
            this,
            3
        ).apply {
            addElement("url", false)
            addElement("token", false)
            addElement("channels", false)
        }

    override fun serialize(encoder: Encoder, value: RealTimeCredentialsResult.RealTimeSubscription) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RealTimeCredentialsResult.RealTimeSubscription.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RealTimeCredentialsResult.RealTimeSubscription {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // The bits are 0x1 for url, 0x2 for token and 0x4 for channels. A complete subscription
        // gives 0x7; one without channels gives 0x3, and channels is then null.
        var seen1 = 0x0
        var url: String? = null
        var token: String? = null
        var channels: List<*>? = null

        var readNextElement = true
        // Only slot 2 of this table is read here. url and token use decodeStringElement directly.
        val _childSerializers = RealTimeCredentialsResult.RealTimeSubscription.`$childSerializers`
        while (readNextElement) {
            val index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> readNextElement = false

                0 -> {
                    url = compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    token =
                        compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x2
                }

                2 -> {
                    // The list serializer at slot 2 decodes the channel entries, but the cast only
                    // to List<*>? means the element type is not checked at this point.
                    channels =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            index,
                            _childSerializers[2].value,
                            channels
                        ) as List<*>?
                    seen1 = seen1 or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return RealTimeCredentialsResult.RealTimeSubscription(
            seen1,
            url,
            token,
            channels,
            null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slots 0 and 1 are builtin String serializers. Slot 2 is taken from the class's table,
        // the same entry deserialize uses, so the descriptor and decoding agree on the list's
        // element type.
        val _childSerializers = RealTimeCredentialsResult.RealTimeSubscription.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            _childSerializers[2].value
        )
    }
}
