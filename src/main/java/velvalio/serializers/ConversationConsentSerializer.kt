/*
 * Reads and writes ConversationConsent as two nullable booleans, valid at index 0 and expired at
 * index 1. Deserializing loops over element indices until the end signal, stores each decoded
 * value and sets one bit per field seen, then passes the mask and both values to the constructor.
 * Serializing writes both elements in index order through nullable element calls, so null values
 * are handed to the encoder too.
 */
package velvalio.serializers

import fr.ixvator.repositories.velvalio.entities.ConversationConsent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ConversationConsentSerializer : GeneratedSerializer<ConversationConsent> {

    /**
     * Element count 2 must match the two addElement calls and the indices used below.
     */
    override val descriptor : SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.velvalio.entities.ConversationConsent", this, 2).apply {
        addElement("valid", false)
        addElement("expired", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer()
        // One Boolean serializer, wrapped as nullable for each of the two elements.
        return arrayOf(booleanSerializer.nullable, booleanSerializer.nullable)
        }

    override fun deserialize(decoder: Decoder): ConversationConsent {
        val dec : CompositeDecoder = decoder.beginStructure(descriptor)
        var flag : Boolean = true
        var index : Int = 0
        var valid : Boolean? = null
        var expired : Boolean? = null

        while (flag) {
            val i : Int = dec.decodeElementIndex(descriptor)
            when (i) {
                -1 -> {
                    flag = false
                }
                0 -> {
                    val kser : KSerializer<Boolean> = Boolean.serializer()
                    val result : Boolean? = valid
                    // A repeated valid key overwrites the earlier result.
                    valid = dec.decodeNullableSerializableElement(descriptor, 0, kser, result as Boolean?)
                    index = index or 1
                }
                1 -> {
                    val kser : KSerializer<Boolean> = Boolean.serializer()
                    val result : Boolean? = expired
                    expired = dec.decodeNullableSerializableElement(descriptor, 1, kser, result as Boolean?)
                    // Bits are 1 for valid and 2 for expired; e.g. input holding only expired
                    // yields mask 2 with valid left null, and input with both keys yields 3.
                    index = index or 2
                }
                else -> {
                    // Any index besides -1, 0 or 1 throws UnknownFieldException.
                    throw UnknownFieldException(i)
                }
            }

        }

        dec.endStructure(descriptor)
        return ConversationConsent(index, valid, expired, null)
    }

    override fun serialize(encoder: Encoder, value: ConversationConsent) {
        val enc : CompositeEncoder = encoder.beginStructure(descriptor)
        enc.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.valid)
        enc.encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.expired)
        enc.endStructure(descriptor)
    }
}
