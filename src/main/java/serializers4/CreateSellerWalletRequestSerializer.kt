/*
 * Reads and writes CreateSellerWalletRequest as a structure of three elements, firstname, lastname
 * and birth_date, none of them optional in the descriptor. The two names are decoded as plain
 * strings. The birth date goes through DateSerializer2, which also sits at the same index in
 * childSerializers, so both paths share one Date format. The decoded values and a bit mask of the
 * elements read go to the entity's mask-taking constructor. Writing is left to the entity's own
 * write method.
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
import java.util.Date
import fr.ixvator.repositories.wallet.entity.CreateSellerWalletRequest
import serializers7.DateSerializer2

@OptIn(InternalSerializationApi::class)
object CreateSellerWalletRequestSerializer : GeneratedSerializer<CreateSellerWalletRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.wallet.entity.CreateSellerWalletRequest",
        this,
        3,
    ).apply {
        // The false flag marks the element as required rather than optional.
        addElement("firstname", false)
        addElement("lastname", false)
        // The serial name birth_date differs from the local birthDate, and input must use the
        // descriptor's spelling.
        addElement("birth_date", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        DateSerializer2,
    )

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): CreateSellerWalletRequest {
        val localDesc = descriptor
        val composite = decoder.beginStructure(localDesc)
        // One bit per element read, handed to the serialization constructor
        var seenMask = 0
        var firstname: String? = null
        var lastname: String? = null
        var birthDate: Date? = null
        var loop = true
        while (loop) {
            when (val idx = composite.decodeElementIndex(localDesc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // decodeStringElement returns a non-null String. The local is nullable only
                    // because an element may never arrive.
                    firstname = composite.decodeStringElement(localDesc, idx)
                    seenMask = seenMask or 1
                }
                1 -> {
                    lastname = composite.decodeStringElement(localDesc, idx)
                    seenMask = seenMask or 2
                }
                2 -> {
                    // DateSerializer2 is passed directly rather than taken from childSerializers,
                    // so both places must name the same Date serializer.
                    birthDate = composite.decodeSerializableElement(localDesc, idx, DateSerializer2, birthDate)
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(localDesc)
        // If the input lacks lastname, the mask is 5 (bits 1 and 4) and lastname is passed as
        // null; the mask shows which elements arrived.
        return CreateSellerWalletRequest(seenMask, firstname, lastname, birthDate, null)
    }

    override fun serialize(encoder: Encoder, value: CreateSellerWalletRequest) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)
        // Element writing belongs to the entity. This method only opens and closes the structure
        // around that call.
        CreateSellerWalletRequest.`write$Self$WalletRepository`(value, output, localDesc)
        output.endStructure(localDesc)
    }
}
