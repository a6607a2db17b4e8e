/*
 * Reads and writes ConsentApiResponse as a structure with one element, consents, whose serializer
 * is taken lazily from the class's $childSerializers array and wrapped as nullable. Deserializing
 * loops over element indices until the decoder signals the end, keeping the last decoded list and
 * a bitmask of fields seen, then builds the object from both. Serializing hands the element writes
 * to the class's generated write$Self method between beginStructure and endStructure.
 */
package velvalio.serializers

import fr.ixvator.repositories.velvalio.entities.ConsentApiResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ConsentApiResponseSerializer : GeneratedSerializer<ConsentApiResponse> {

    override val descriptor : SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.velvalio.entities.ConsentApiResponse", this, 1).apply {
        addElement("consents", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf((ConsentApiResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable)
        }

    override fun deserialize(decoder: Decoder): ConsentApiResponse {
        val dec : CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ConsentApiResponse.`$childSerializers`
        var flag : Boolean = true
        var index : Int = 0
        var consents : List<*>? = null

        while (flag) {
            // -1 is the decoder's end-of-structure signal; any index other than 0 throws
            // UnknownFieldException.
            val i : Int = dec.decodeElementIndex(descriptor)
            when (i) {
                -1 -> {
                    flag = false
                }
                0 -> {
                    val kser : KSerializer<List<*>> = serializers[0].value as KSerializer<List<*>>
                    val result : List<*>? = consents
                    // The earlier value is passed back in, so a duplicated consents key is decoded
                    // with the first result as its previous value.
                    consents = dec.decodeNullableSerializableElement(descriptor, 0, kser, result as List<*>?)
                    // Bit 1 marks consents as present; input without that key leaves the mask at
                    // 0.
                    index = index or 1
                }
                else -> {
                    throw UnknownFieldException(i)
                }
            }

        }

        dec.endStructure(descriptor)
        return ConsentApiResponse(index, consents, null)
    }

    override fun serialize(encoder: Encoder, value: ConsentApiResponse) {
        val enc : CompositeEncoder = encoder.beginStructure(descriptor)
        ConsentApiResponse.`write$Self$VelvaLioRepository`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
