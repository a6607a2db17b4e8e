/*
 * Converts a RealTimeContextApiResult to and from a kotlinx.serialization format as a two-element
 * structure. The input keys are presence_status and jid. Encoding delegates to the class's
 * `write$Self` between beginStructure and endStructure. Decoding reads presence_status with the
 * serializer that the class keeps at slot 0 of its `$childSerializers` table and reads jid as a
 * plain string. It then calls the class constructor with a mask of the elements it read.
 * childSerializers reads the same table slot, so the descriptor and decoding use one serializer
 * for the presence status.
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
 * Serializer for [RealTimeContextApiResult]
 */
@OptIn(InternalSerializationApi::class)
object RealTimeContextApiResultSerializer : GeneratedSerializer<RealTimeContextApiResult> {

    /**
     * The element names use the snake_case keys of the input, presence_status and jid, not the
     * property names. Both elements are flagged not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.messaging.entities.api.RealTimeContextApiResult",
            this,
            2
        )
            .apply {
                addElement("presence_status", false)
                addElement("jid", false)
            }

    override fun serialize(encoder: Encoder, value: RealTimeContextApiResult) {
        val compositeOutput = encoder.beginStructure(descriptor)
        RealTimeContextApiResult.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RealTimeContextApiResult {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // Bit 0x1 stands for presence_status and bit 0x2 for jid; both present gives 0x3.
        var seen1 = 0x0
        var presenceStatus: RealTimeContextApiResult.PresenseStatus? = null
        var jid: String? = null

        var readNextElement = true
        // The table is fetched once before the loop; its entries are read through `.value` where
        // they are needed.
        val _childSerializers = RealTimeContextApiResult.`$childSerializers`
        while (readNextElement) {
            val index = compositeInput.decodeElementIndex(descriptor)

            when (index) {
                DECODE_DONE -> readNextElement = false

                0 -> {
                    // The slot 0 serializer returns an untyped value, so the result is cast to
                    // PresenseStatus?. The current value is passed as the previous value.
                    presenceStatus =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            index,
                            _childSerializers[0].value,
                            presenceStatus
                        ) as RealTimeContextApiResult.PresenseStatus?
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    jid =
                        compositeInput.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        return RealTimeContextApiResult(
            seen1,
            presenceStatus,
            jid,
            null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 0 comes from the class's table rather than a builtin serializer, the same entry
        // that deserialize uses for presence_status.
        return arrayOf<KSerializer<*>>(
            RealTimeContextApiResult.`$childSerializers`[0].value,
            String.serializer()
        )
    }
}
