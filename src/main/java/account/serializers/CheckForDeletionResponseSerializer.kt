/*
 * Converts CheckForDeletionResponse values, made of a deletable flag and a nested response_status,
 * to and from a structured format with kotlinx.serialization. deserialize reads the flag directly
 * as a Boolean element and the status through ResponseStatusSerializer. It marks each in a two-bit
 * mask that is passed to the constructor with both values. serialize defers to the class's own
 * write function between beginStructure and endStructure.
 */
package account.serializers

import fr.ixvator.repositories.account.api.CheckForDeletionResponse
import fr.ixvator.repositories.account.api.ResponseStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CheckForDeletionResponseSerializer :
    GeneratedSerializer<CheckForDeletionResponse> {
    /**
     * Both elements are added with false, so neither is marked optional. This method itself only
     * records in the mask which ones arrived.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.CheckForDeletionResponse", this, 2)
            .apply {
                addElement("deletable", false)
                addElement("response_status", false)
            }

    override fun deserialize(decoder: Decoder): CheckForDeletionResponse {
        // If an element is missing, deletable stays false and status stays null. The mask tells
        // these cases apart: for example, it is 1 when only deletable is present.
        var deletable: Boolean = false
        // bit mask of the elements found in the input
        var seenFields: Int = 0
        var status: ResponseStatus? = null
        val serialDesc: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)

        var reading = true
        while (reading) {
            val index: Int = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    deletable = input.decodeBooleanElement(serialDesc, 0)
                    seenFields = seenFields or 1
                }

                1 -> {
                    // The status is decoded with the non-nullable decode call and
                    // ResponseStatusSerializer, matching the non-nullable entry in
                    // childSerializers.
                    status = input.decodeSerializableElement(
                        serialDesc,
                        1,
                        ResponseStatusSerializer,
                        status
                    )
                    seenFields = seenFields or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        return CheckForDeletionResponse(seenFields, deletable, status, null)
    }

    /**
     * The order matches the descriptor: a plain Boolean for index 0 and ResponseStatusSerializer
     * for index 1, neither wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            ResponseStatusSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: CheckForDeletionResponse) {
        val serialDesc: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        CheckForDeletionResponse.`write$Self$AccountRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
