/*
 * Reads and writes WalletResponse as four optional, nullable string elements: wallet_id, user_id,
 * iban_psp and bic_psp. The serial names use underscores while the Kotlin locals use camel case,
 * so the descriptor is where the names in the data are set. deserialize fills the locals in input
 * order and tracks arrivals in a bit mask passed to the entity's constructor. serialize delegates
 * element writing to the entity.
 */
package serializers4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import fr.ixvator.repositories.wallet.entity.WalletResponse

@OptIn(InternalSerializationApi::class)
object WalletResponseSerializer : GeneratedSerializer<WalletResponse> {
    /**
     * The count of 4 must equal the addElement calls below, and their order gives indices 0 to 3.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.wallet.entity.WalletResponse",
        this,
        4,
    ).apply {
        // true marks the element optional, so a response without it still decodes, leaving the
        // value null and its mask bit clear.
        addElement("wallet_id", true)
        addElement("user_id", true)
        addElement("iban_psp", true)
        addElement("bic_psp", true)
    }

    /**
     * All four entries are nullable string serializers in descriptor order, matching the
     * serializer each when branch passes.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): WalletResponse {
        val localDesc = descriptor
        val composite = decoder.beginStructure(localDesc)
        // One bit per element read, handed to the serialization constructor
        var seenMask = 0
        var walletId: String? = null
        var userId: String? = null
        var ibanPsp: String? = null
        var bicPsp: String? = null

        var loop = true
        while (loop) {
            when (val idx = composite.decodeElementIndex(localDesc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // Passing walletId as the previous value lets a repeated key replace it. An
                    // explicit null is accepted and still sets bit 1.
                    walletId = composite.decodeNullableSerializableElement(localDesc, idx, String.serializer(), walletId)
                    seenMask = seenMask or 1
                }
                1 -> {
                    userId = composite.decodeNullableSerializableElement(localDesc, idx, String.serializer(), userId)
                    seenMask = seenMask or 2
                }
                2 -> {
                    ibanPsp = composite.decodeNullableSerializableElement(localDesc, idx, String.serializer(), ibanPsp)
                    seenMask = seenMask or 4
                }
                3 -> {
                    bicPsp = composite.decodeNullableSerializableElement(localDesc, idx, String.serializer(), bicPsp)
                    // Bit values double with the index: 1, 2, 4 and 8 for indices 0 to 3.
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        composite.endStructure(localDesc)
        // A response carrying only wallet_id and iban_psp gives mask 5, with userId and bicPsp
        // null.
        return WalletResponse(seenMask, walletId, userId, ibanPsp, bicPsp, null)
    }

    override fun serialize(encoder: Encoder, value: WalletResponse) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)
        // The entity writes its four elements between the beginStructure and endStructure calls
        // here.
        WalletResponse.`write$Self$WalletRepository`(value, output, localDesc)
        output.endStructure(localDesc)
    }
}
