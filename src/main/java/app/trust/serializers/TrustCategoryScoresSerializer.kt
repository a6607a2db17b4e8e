/*
 * Converts a TrustCategoryScores value to and from a structured format with nine optional,
 * nullable Float elements, CLEANNESS through USER_ATTENTION. The descriptor fixes each element's
 * index, and deserialize and childSerializers both rely on that index order. Decoding opens a
 * structure and reads element indices in whatever order the decoder reports them until
 * DECODE_DONE. It then closes the structure and builds the model from the collected values.
 * Encoding opens a structure on the encoder, passes the value to the model's own
 * `write$Self$TrustRepository`, and closes the structure.
 */
package app.trust.serializers

import fr.ixvator.repositories.trust.api.common.model.TrustCategoryScores
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is needed because GeneratedSerializer, PluginGeneratedSerialDescriptor,
 * FloatSerializer and EMPTY_SERIALIZER_ARRAY come from the library's internal package.
 */
@OptIn(InternalSerializationApi::class)
internal object TrustCategoryScoresSerializer : GeneratedSerializer<TrustCategoryScores> {
    /**
     * The order of the addElement calls assigns indices 0 to 8, so CLEANNESS is index 0 and
     * USER_ATTENTION is index 8. Reordering them changes which branch in deserialize fills which
     * property.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.trust.api.common.model.TrustCategoryScores", this, 9).apply {
            // The true flag marks the element optional, so input without this key decodes with the
            // matching property left null.
            addElement("CLEANNESS", true)
            addElement("COMMUNICATION", true)
            addElement("CONFORMITY", true)
            // PACKAGE is index 3 and ends up in the `package` property through the local
            // packageScore.
            addElement("PACKAGE", true)
            addElement("PRODUCT", true)
            addElement("RECOMMENDATION", true)
            addElement("RESPECT", true)
            addElement("TRANSACTION", true)
            addElement("USER_ATTENTION", true)
        }

    /**
     * TrustCategoryScores has no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TrustCategoryScores {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Each local starts as null, which is the value the model receives for any element the
        // input never names.
        var cleanness: Float? = null
        var communication: Float? = null
        var conformity: Float? = null
        var packageScore: Float? = null
        var product: Float? = null
        var recommendation: Float? = null
        var respect: Float? = null
        var transaction: Float? = null
        var userAttention: Float? = null
        // Bit n is set when index n is read; for example, index 8 sets 0x100, which is 1 shl 8.
        var seenElementMask: Int = 0
        var shouldContinue: Boolean = true
        // Elements may arrive in any order; each pass asks the decoder for the next index and
        // dispatches on it.
        while (shouldContinue) {
            val element = composite.decodeElementIndex(descriptor)
            when (element) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // Passing the current value as previousValue lets a repeated index overwrite
                    // it, so the last occurrence wins; an explicit null in the input stores null.
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = FloatSerializer, previousValue = cleanness)
                    cleanness = decoded
                    seenElementMask = seenElementMask or 0x1
                }
                1 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = FloatSerializer, previousValue = communication)
                    communication = decoded
                    seenElementMask = seenElementMask or 0x2
                }
                2 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = FloatSerializer, previousValue = conformity)
                    conformity = decoded
                    seenElementMask = seenElementMask or 0x4
                }
                3 -> {
                    // The local is named packageScore because package is a Kotlin keyword.
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = FloatSerializer, previousValue = packageScore)
                    packageScore = decoded
                    seenElementMask = seenElementMask or 0x8
                }
                4 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 4, deserializer = FloatSerializer, previousValue = product)
                    product = decoded
                    seenElementMask = seenElementMask or 0x10
                }
                5 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 5, deserializer = FloatSerializer, previousValue = recommendation)
                    recommendation = decoded
                    seenElementMask = seenElementMask or 0x20
                }
                6 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 6, deserializer = FloatSerializer, previousValue = respect)
                    respect = decoded
                    seenElementMask = seenElementMask or 0x40
                }
                7 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 7, deserializer = FloatSerializer, previousValue = transaction)
                    transaction = decoded
                    seenElementMask = seenElementMask or 0x80
                }
                8 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 8, deserializer = FloatSerializer, previousValue = userAttention)
                    userAttention = decoded
                    seenElementMask = seenElementMask or 0x100
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // endStructure runs only after DECODE_DONE and closes the structure opened by
        // beginStructure.
        composite.endStructure(descriptor)
        // The backticks are required to pass the `package` argument by name.
        return TrustCategoryScores(cleanness = cleanness, communication = communication, conformity = conformity, `package` = packageScore, product = product, recommendation = recommendation, respect = respect, transaction = transaction, userAttention = userAttention)
    }

    /**
     * Array position must match descriptor index, so the fourth entry serves PACKAGE. Every
     * element uses FloatSerializer.nullable, matching the Float? properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val cleannessSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val communicationSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val conformitySerializer: KSerializer<Float?> = FloatSerializer.nullable
        val packageSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val productSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val recommendationSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val respectSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val transactionSerializer: KSerializer<Float?> = FloatSerializer.nullable
        val userAttentionSerializer: KSerializer<Float?> = FloatSerializer.nullable
        return arrayOf(cleannessSerializer, communicationSerializer, conformitySerializer, packageSerializer, productSerializer, recommendationSerializer, respectSerializer, transactionSerializer, userAttentionSerializer)
    }

    /**
     * Writing the elements is delegated to the model's `write$Self$TrustRepository`, between the
     * beginStructure and endStructure calls made here.
     */
    override fun serialize(encoder: Encoder, value: TrustCategoryScores) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        TrustCategoryScores.`write$Self$TrustRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
