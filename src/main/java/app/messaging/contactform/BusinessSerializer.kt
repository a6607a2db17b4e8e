/*
 * Converts a business entity that holds only its legal name to and from kotlinx.serialization
 * formats under the element name legal_name. deserialize loops until the decoder reports the end
 * and sets seen to 1 once legal_name is read. It then passes the mask and the value to the
 * entity's constructor. serialize delegates to a static write method on the entity.
 */
package app.messaging.contactform

import fr.ixvator.repositories.escrow.entities.Business
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object BusinessSerializer : GeneratedSerializer<Business> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.escrow.entities.Business", this, 1).apply {
        // false marks legal_name as not optional in the descriptor. If the input lacks it, seen
        // stays 0 and legalName stays null when the constructor is called.
        addElement("legal_name", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): Business = decoder.decodeStructure(descriptor) {
        // Bit 0 is set once the element has been read
        var seen = 0
        var legalName: String? = null
        while (true) {
            when (val index = decodeElementIndex(this@BusinessSerializer.descriptor)) {
                -1 -> break
                0 -> {
                    // decodeStringElement yields a non-null String. seen is simply set to 1
                    // because there is only one element to track.
                    legalName = decodeStringElement(this@BusinessSerializer.descriptor, 0)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        Business(seen, legalName, null)
    }

    /**
     * A non-null String serializer, matching the single required element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: Business) = encoder.encodeStructure(this.descriptor) {
        Business.`write$Self$EscrowRepository_release`(value, this, descriptor)
    }
}
