/*
 * Reads and writes ZalvaVikResponse with kotlinx.serialization, using four optional, nullable
 * fields: userId, registeredAt, pseudo and departmentName. Decoding walks element indices until
 * the decoder reports the end, decodes each field with its nullable child serializer, and builds
 * the response from whatever was seen, so fields absent from the input stay null. Encoding hands
 * field writing to the response class's own write function, between beginStructure and
 * endStructure. The element order in the descriptor must match the indices in deserialize and the
 * order in childSerializers.
 */
package app.serialization2

import fr.ixvator.repositories.zalvavik.api.ZalvaVikResponse
import java.util.Date
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

@OptIn(InternalSerializationApi::class)
object SerializerObject : GeneratedSerializer<ZalvaVikResponse> {
    /**
     * Element indices 0 to 3 follow the order of the addElement calls below, and deserialize and
     * childSerializers depend on that order; isOptional lets the input omit any field.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.zalvavik.api.ZalvaVikResponse", this, 4).apply {
        addElement("userId", isOptional = true)
        addElement("registeredAt", isOptional = true)
        addElement("pseudo", isOptional = true)
        addElement("departmentName", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun deserialize(decoder: Decoder): ZalvaVikResponse {
        val composite = decoder.beginStructure(descriptor)
        var userId: String? = null
        var registeredAt: Date? = null
        var pseudo: String? = null
        var departmentName: String? = null
        var bufferedIndex = true
        while (bufferedIndex) {
            // decodeElementIndex returns -1 (DECODE_DONE) when the structure ends, which stops the
            // loop; any index outside 0..3 throws UnknownFieldException.
            when (val lastIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> bufferedIndex = false
                // The current value is passed as the previous one, so the decoder sees an earlier
                // value if the same key appears again.
                0 -> userId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, userId)
                1 -> registeredAt = composite.decodeNullableSerializableElement(descriptor, 1, DateSerializer.nullable, registeredAt)
                2 -> pseudo = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, pseudo)
                3 -> departmentName = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, departmentName)
                else -> throw UnknownFieldException(lastIndex)
            }
        }
        // The structure is closed before the result is built, so the decoder finishes the object
        // even though all fields are already read.
        composite.endStructure(descriptor)
        return ZalvaVikResponse(
            userId = userId,
            registeredAt = registeredAt,
            pseudo = pseudo,
            departmentName = departmentName,
        )

    }

    /**
     * Child serializers in descriptor index order: index 1 (registeredAt) uses DateSerializer and
     * the others use nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        DateSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: ZalvaVikResponse) {
        val composite = encoder.beginStructure(descriptor)
        // The response class writes its own fields into the composite against this descriptor.
        ZalvaVikResponse.`write$Self$ZalvaVikRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
