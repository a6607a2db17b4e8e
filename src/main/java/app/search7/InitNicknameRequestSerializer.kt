/*
 * Converts InitNicknameRequest to and from a structure with two required fields, nickname and
 * client_id. The descriptor fixes the element order. deserialize reads elements in whatever order
 * the decoder yields them, records each one in a bitmask, then rejects input that lacks either
 * field. serialize hands the element writing to InitNicknameRequest itself, between beginStructure
 * and endStructure.
 */
package app.search7

import fr.ixvator.repositories.credentialspartrepository.internal.InitNicknameRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object InitNicknameRequestSerializer : GeneratedSerializer<InitNicknameRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName =
                "fr.ixvator.repositories.credentialspartrepository.internal.InitNicknameRequest",
            generatedSerializer = this,
            elementsCount = 2,
        ).apply {
            // Element indices follow the addElement order, so nickname is 0 and client_id is 1,
            // matching the branches in deserialize; false marks neither element as optional.
            addElement("nickname", false)
            addElement("client_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): InitNicknameRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var isProcessing = true
        // Bit 0 is set once nickname is read and bit 1 once client_id is read; a repeated field
        // overwrites its value but leaves the mask as it was.
        var fieldIndex = 0
        var fieldNickname: String? = null
        var fieldClientState: String? = null
        while (isProcessing) {
            // An index of -1 means the decoder has no more elements; any index other than 0 or 1
            // throws UnknownFieldException.
            when (val currentIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    isProcessing = false
                }

                0 -> {
                    fieldNickname = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = 0,
                    )
                    fieldIndex = fieldIndex or 0b0000000000000001
                }

                1 -> {
                    fieldClientState = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = 1,
                    )
                    fieldIndex = fieldIndex or 0b0000000000000010
                }

                else -> throw UnknownFieldException(currentIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both fields are required.
        if ((fieldIndex and 0b11) != 0b11) throwMissingFieldException(fieldIndex, 0b11, descriptor)
        // For example, input with only nickname leaves the mask at 0b01, so the check above throws
        // before this line; reaching here means both variables were assigned.
        return InitNicknameRequest(fieldNickname!!, fieldClientState!!)
    }

    override fun serialize(encoder: Encoder, value: InitNicknameRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        InitNicknameRequest.`write$Self$CredentialsPartRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
