/*
 * Converts FinancierRateEntity to and from a five-element structure, all required. It has two
 * strings, id and name, two floats under the keys TAEG and TD, and an integer duration. serialize
 * writes the elements by index. deserialize accepts them in any order, records each one in a bit
 * of seen, and builds the entity only once all five bits are set. It is the element serializer
 * behind the rates list in FinancierInfoEntitySerializer.
 */
package app.serializers4

import fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancierRateEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FinancierRateEntitySerializer : GeneratedSerializer<FinancierRateEntity> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancierRateEntity") {
        element("id", String.serializer().descriptor)
        element("name", String.serializer().descriptor)
        // The serial names TAEG and TD differ from the Kotlin properties taeg and td they map to,
        // so renaming either key changes the encoded form.
        element("TAEG", Float.serializer().descriptor)
        element("TD", Float.serializer().descriptor)
        element("duration", Int.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Float.serializer(),
        Float.serializer(),
        Int.serializer()
    )

    final override fun serialize(encoder: Encoder, value: FinancierRateEntity): Unit = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.name)
        encodeFloatElement(descriptor, 2, value.taeg)
        encodeFloatElement(descriptor, 3, value.td)
        encodeIntElement(descriptor, 4, value.duration)
    }

    override fun deserialize(decoder: Decoder): FinancierRateEntity {
        val composite = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4, 8 and 0x10 track id, name, TAEG, TD and duration, in that order.
        var seen = 0
        var id: String? = null
        var name: String? = null
        // The primitives start at zero instead of null; the seen mask, not these defaults, decides
        // whether they were read.
        var taeg = 0.0f
        var td = 0.0f
        var duration = 0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    taeg = composite.decodeFloatElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    td = composite.decodeFloatElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    duration = composite.decodeIntElement(descriptor, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: a rate missing duration gives seen 0xF; 0xF and 0x1F is 0xF, so decoding stops
        // with a missing-field error.
        if ((seen and 0x1F) != 0x1F) throwMissingFieldException(seen, 0x1F, descriptor)
        // The !! on id and name hold because bits 1 and 2 are part of the mask checked above.
        return FinancierRateEntity(
            id = id!!,
            name = name!!,
            taeg = taeg,
            td = td,
            duration = duration
        )
    }
}
