/*
 * Reads and writes CreateWalletRequest as a two-element structure of required strings, firstname
 * and lastname. deserialize loops over indices supplied by the decoder, keeps the last string seen
 * for each element and records each arrival in a bit mask before building the entity. serialize
 * wraps the entity's own write method in beginStructure and endStructure.
 */
package serializers4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import fr.ixvator.repositories.wallet.entity.CreateWalletRequest

@OptIn(InternalSerializationApi::class)
object CreateWalletRequestSerializer : GeneratedSerializer<CreateWalletRequest> {
    /**
     * The count 2 must match the two addElement calls. Indices 0 and 1 here are the values the
     * when branches below test.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.wallet.entity.CreateWalletRequest",
        this,
        2,
    ).apply {
        // false marks firstname as required in the descriptor, unlike the optional elements of
        // WalletResponse.
        addElement("firstname", false)
        addElement("lastname", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): CreateWalletRequest {
        val localDesc = descriptor
        val composite = decoder.beginStructure(localDesc)
        var firstname: String? = null
        var lastname: String? = null
        // One bit per element read, handed to the serialization constructor
        var seenMask = 0

        var loop = true
        while (loop) {
            // DECODE_DONE ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val idx = composite.decodeElementIndex(localDesc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    firstname = composite.decodeStringElement(localDesc, idx)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // A duplicate lastname key overwrites the earlier value, and the mask bit
                    // stays 2.
                    lastname = composite.decodeStringElement(localDesc, idx)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        // endStructure runs only after DECODE_DONE, so the decoder finishes the object before the
        // entity is built.
        composite.endStructure(localDesc)
        // With both names present the mask is 3; an empty input gives mask 0 with both names null.
        return CreateWalletRequest(seenMask, firstname, lastname, null)
    }

    override fun serialize(encoder: Encoder, value: CreateWalletRequest) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)
        // The entity's write method emits both strings inside the open structure.
        CreateWalletRequest.`write$Self$WalletRepository`(value, output, localDesc)
        output.endStructure(localDesc)
    }
}
