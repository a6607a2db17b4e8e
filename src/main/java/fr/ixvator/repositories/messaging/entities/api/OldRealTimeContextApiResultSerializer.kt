/*
 * Reads and writes OldRealTimeContextApiResult as a two-element structure. presenceStatus sits at
 * index 0 and is decoded through PresenseStatusSerializer; jid sits at index 1 as a plain string.
 * Both elements are registered as required. deserialize loops until the decoder reports the end,
 * sets one presence bit per element, and passes the mask and both values to the constructor.
 * serialize leaves element writing to OldRealTimeContextApiResult between beginStructure and
 * endStructure.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OldRealTimeContextApiResultSerializer: GeneratedSerializer<OldRealTimeContextApiResult> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.messaging.entities.api.OldRealTimeContextApiResult",
            this,
            2
        )
        serialDesc.addElement("presenceStatus", false)
        serialDesc.addElement("jid", false)
        descriptor = serialDesc
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Order follows the descriptor: PresenseStatusSerializer at 0 and StringSerializer at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(PresenseStatusSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): OldRealTimeContextApiResult {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var flag = true
        // one bit per decoded element
        var seen = 0
        var jid: String? = null
        var presenseStatus: OldRealTimeContextApiResult.PresenseStatus? = null
        while (flag) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (decodeElementIndex == -1) {
                flag = false
            } else if (decodeElementIndex == 0) {
                // Uses the non-nullable decode call, so the status always passes through
                // PresenseStatusSerializer and its FallbackEnumSerializer.
                presenseStatus =
                    compositeDecoder.decodeSerializableElement(descriptor, 0, PresenseStatusSerializer, presenseStatus)
                seen =  seen or 1
            } else if (decodeElementIndex == 1) {
                // jid is read with decodeStringElement, so this branch cannot store null.
                jid = compositeDecoder.decodeStringElement(descriptor, 1)
                seen =  seen or 2
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: both keys present gives seen = 3; a payload with only jid gives seen = 2, and
        // presenseStatus is still null when the constructor is called.
        return OldRealTimeContextApiResult(seen, presenseStatus, jid, null)
    }

    override fun serialize(encoder: Encoder, value: OldRealTimeContextApiResult) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        OldRealTimeContextApiResult.`write$Self$MessagingRepository_release`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
