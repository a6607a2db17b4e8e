/*
 * Converts a response carrying one optional, nullable location string to and from
 * kotlinx.serialization formats. deserialize reads until DECODE_DONE and sets seen to 1 when
 * location arrives. It then passes the mask and the value to the entity's constructor. serialize
 * delegates to the entity's static write method.
 */
package app.messaging.contactform

import fr.ixvator.repositories.escrow.entities.IbanEditCodeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object IbanEditCodeResponseSerializer : GeneratedSerializer<IbanEditCodeResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.escrow.entities.IbanEditCodeResponse", this, 1).apply {
        // Optional: when the input has no location, seen stays 0 and location stays null.
        addElement("location", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): IbanEditCodeResponse = decoder.decodeStructure(descriptor) {
        // Bit 0 is set once the element has been read
        var seen = 0
        var location: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // This is a nullable read, so an explicit null in the input still sets seen to
                    // 1 while location stays null. That lets the constructor's mask tell a present
                    // null apart from a missing key.
                    location = decodeNullableSerializableElement(descriptor, 0, String.serializer(), location)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        IbanEditCodeResponse(seen, location, null)
    }

    /**
     * A single nullable String serializer, matching the one element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: IbanEditCodeResponse) = encoder.encodeStructure(descriptor) {
        IbanEditCodeResponse.`write$Self$EscrowRepository_release`(value, this, descriptor)
    }
}
