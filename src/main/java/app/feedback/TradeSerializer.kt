/*
 * Reads and writes Trade, whose only element is an optional status, through kotlinx.serialization.
 * Decoding takes the status serializer from Trade's own child-serializer table. It records in a
 * one-bit mask whether status appeared and passes both the mask and the value to the Trade
 * constructor. Encoding lets Trade write itself between beginStructure and endStructure.
 */
package app.feedback

import com.fenlelia.repositories.feedbackquestionnaire.entities.Trade
import com.fenlelia.repositories.feedbackquestionnaire.entities.TradeStatus
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TradeSerializer : GeneratedSerializer<Trade> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlelia.repositories.feedbackquestionnaire.entities.Trade", this, 1).apply {
        addElement("status", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Trade {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // The status serializer is read from the same table entry that childSerializers returns,
        // so decoding and the declared child serializer stay in step.
        val childSerializers = Trade.`$childSerializers`
        var seen = 0
        var status_local: TradeStatus? = null
        var readingElement = true
        while (readingElement) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readingElement = false
                0 -> {
                    // Status is read as a non-nullable TradeStatus; the cast is unchecked, so the
                    // table entry at index 0 must hold a TradeStatus serializer.
                    status_local = input.decodeSerializableElement(descriptor, 0, childSerializers[0].value as DeserializationStrategy<TradeStatus>, status_local)
                    // Only one element exists, so the mask is simply set to 1; if status is
                    // absent, the mask stays 0 and status_local stays null.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return Trade(seen, status_local, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Trade.`$childSerializers`[0].value)

    override fun serialize(encoder: Encoder, value: Trade) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        Trade.`write$Self$FeedbackQuestionnaireRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
