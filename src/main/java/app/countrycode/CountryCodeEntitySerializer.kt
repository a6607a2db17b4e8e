/*
 * Serializes CountryCodeEntity by hand with kotlinx.serialization, using a class descriptor with
 * four optional nullable elements: code, iso, flag and name. Decoding reads elements in whatever
 * order the decoder reports them and gathers each into a local. It then builds the entity once the
 * decoder signals it is done. Encoding writes only the non-null fields unless the format asks for
 * defaults. Element indices 0 to 3 tie the descriptor, childSerializers, deserialize and serialize
 * together, so all four must keep the same order.
 */
package app.countrycode

import fr.ixvator.repositories.countrycode.CountryCodeEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CountryCodeEntitySerializer : GeneratedSerializer<CountryCodeEntity> {
    /**
     * Uses the entity's qualified name as the serial name. Marking every element optional lets
     * input that lacks a field still decode, leaving that field null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.ixvator.repositories.countrycode.CountryCodeEntity") {
            element("code", Int.serializer().nullable.descriptor, isOptional = true)
            element("iso", String.serializer().nullable.descriptor, isOptional = true)
            element("flag", String.serializer().nullable.descriptor, isOptional = true)
            element("name", String.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * The order must match the descriptor indices, because serializers are looked up by element
     * position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): CountryCodeEntity {
        // Every beginStructure must be paired with the endStructure below, or the decoder is left
        // mid-object.
        val composite = decoder.beginStructure(descriptor)
        var code: Int? = null
        var iso: String? = null
        var flag: String? = null
        var name: String? = null
        var reading = true
        while (reading) {
            // Each index maps to a descriptor position, and a field that is never seen stays null.
            // For input such as {"iso":"FR"}, only index 1 arrives, so code, flag and name remain
            // null.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                // The current value is passed as the previous value, so if a key repeats, the
                // decoder gets the earlier result.
                0 -> code = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), code)
                1 -> iso = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), iso)
                2 -> flag = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), flag)
                3 -> name = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), name)
                else -> throw UnknownFieldException(index)
            }
        }
        // This closes the structure only after DECODE_DONE. Any index outside 0 to 3 has already
        // thrown UnknownFieldException before this point.
        composite.endStructure(descriptor)
        return CountryCodeEntity(code = code, iso = iso, flag = flag, name = name)
    }

    override fun serialize(encoder: Encoder, value: CountryCodeEntity) {
        val composite = encoder.beginStructure(descriptor)
        // Optional elements are only written when they differ from their default or defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.code != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.code)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.iso != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.iso)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.flag != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.flag)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.name)
        }
        composite.endStructure(descriptor)
    }
}
