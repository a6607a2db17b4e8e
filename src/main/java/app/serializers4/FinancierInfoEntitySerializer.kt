/*
 * Converts FinancierInfoEntity to and from a five-element structure: id, name, legal mentions, a
 * list of rates and an optional, nullable processing fees rate. Nested parts delegate to
 * FinancierLegalMentionsEntitySerializer and to a list built on FinancierRateEntitySerializer, so
 * those objects define the nested shapes. Decoding records each element it reads as a bit in seen
 * and requires the four low bits. It passes processingFeesRate to the constructor only when its
 * bit is set and otherwise leaves the constructor's default.
 */
package app.serializers4

import fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancierInfoEntity
import fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancierLegalMentionsEntity
import fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancierRateEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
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
object FinancierInfoEntitySerializer : GeneratedSerializer<FinancierInfoEntity> {
    /**
     * This is built once and shared by the descriptor, childSerializers, serialize and
     * deserialize, so all four agree on the rates element.
     */
    private val ratesSerializer = ListSerializer(FinancierRateEntitySerializer)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancierInfoEntity") {
        element("id", String.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("legal_mentions", FinancierLegalMentionsEntitySerializer.descriptor)
        element("rates", ratesSerializer.descriptor)
        // isOptional lets input omit this element; deserialize then calls the constructor without
        // it instead of passing null.
        element("processing_fees_rate", Float.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * The order must match the descriptor's element indices 0 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        FinancierLegalMentionsEntitySerializer,
        ratesSerializer,
        Float.serializer().nullable
    )

    final override fun serialize(encoder: Encoder, value: FinancierInfoEntity): Unit = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.name)
        encodeSerializableElement(descriptor, 2, FinancierLegalMentionsEntitySerializer, value.legalMentions)
        encodeSerializableElement(descriptor, 3, ratesSerializer, value.rates)
        encodeNullableSerializableElement(descriptor, 4, Float.serializer(), value.processingFeesRate)
    }

    override fun deserialize(decoder: Decoder): FinancierInfoEntity {
        val composite = decoder.beginStructure(descriptor)
        // seen bits are 1 for id, 2 for name, 4 for legal mentions, 8 for rates and 0x10 for
        // processing fees rate. For example, input with everything but the fee gives 0xF.
        var seen = 0
        var id: String? = null
        var name: String? = null
        var legalMentions: FinancierLegalMentionsEntity? = null
        var rates: List<FinancierRateEntity>? = null
        var processingFeesRate: Float? = null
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
                    // The previous value is passed so a repeated element can be merged or replaced
                    // by the decoder.
                    legalMentions = composite.decodeSerializableElement(descriptor, 2, FinancierLegalMentionsEntitySerializer, legalMentions)
                    seen = seen or 4
                }
                3 -> {
                    rates = composite.decodeSerializableElement(descriptor, 3, ratesSerializer, rates)
                    seen = seen or 8
                }
                4 -> {
                    // A present but null element still sets bit 0x10, so the constructor then
                    // receives null explicitly rather than its default.
                    processingFeesRate = composite.decodeNullableSerializableElement(descriptor, 4, Float.serializer(), processingFeesRate)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All fields but processing_fees_rate are required
        if ((seen and 0xF) != 0xF) throwMissingFieldException(seen, 0xF, descriptor)
        // Two constructor calls are needed because leaving processingFeesRate out is the only way
        // to keep its default value.
        return if ((seen and 0x10) != 0) {
            FinancierInfoEntity(
                id = id!!,
                name = name!!,
                legalMentions = legalMentions!!,
                rates = rates!!,
                processingFeesRate = processingFeesRate
            )
        } else {
            // This branch is reached when processing_fees_rate never appeared; the four !! hold
            // because the mask check above passed.
            FinancierInfoEntity(
                id = id!!,
                name = name!!,
                legalMentions = legalMentions!!,
                rates = rates!!
            )
        }
    }
}
