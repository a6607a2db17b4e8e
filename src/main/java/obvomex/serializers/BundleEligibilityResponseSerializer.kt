/*
 * Converts BundleEligibilityResponse through a single optional, nullable integer element.
 * deserialize loops over element indices, reads the integer when index 0 appears and builds the
 * model from a presence mask plus the value. serialize wraps the model's own write method between
 * beginStructure and endStructure.
 */
package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleEligibilityResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object BundleEligibilityResponseSerializer : GeneratedSerializer<BundleEligibilityResponse> {

    /**
     * With one element, the count is 1 and 0 is the only element index the decoder can report.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.p2pbundlerepository.entities.BundleEligibilityResponse", this, 1).apply {

        addElement("max_reachable_rate", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): BundleEligibilityResponse {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var maxRate: kotlin.Int? = null
        var shouldExit = false

        while (!shouldExit) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldExit = true

                0 -> {
                    maxRate = composite.decodeNullableSerializableElement(descriptor,
                        index, Int.serializer(),
                        maxRate)
                    // With a single element, plain assignment gives the same mask as or-ing in bit
                    // 1, so a repeated key still leaves seen = 1.
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If the key is absent, seen = 0 and maxRate is null. If the key is present, even with a
        // null value, seen = 1.
        return BundleEligibilityResponse(
            seen,
            maxRate,
            null
        )
    }
    override fun serialize(encoder: Encoder, value: BundleEligibilityResponse) {
        val composite = encoder.beginStructure(descriptor)

        BundleEligibilityResponse.`write$Self$ObvoMexRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
