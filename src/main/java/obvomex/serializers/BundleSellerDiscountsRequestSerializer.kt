/*
 * Maps BundleSellerDiscountsRequest, which has a required "is_enabled" Boolean and a required
 * "tiers" list. The list serializer is taken from BundleSellerDiscountsRequest.`$childSerializers`
 * at index 1. deserialize loops until decodeElementIndex returns -1, sets bit 1 or 2 for each key
 * it reads and builds the request from that mask, the flag and the list. serialize delegates to
 * the class's `write$Self$ObvoMexRepository_release` between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)

package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for BundleSellerDiscountsRequest

object BundleSellerDiscountsRequestSerializer :
    GeneratedSerializer<BundleSellerDiscountsRequest> {
    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsRequest",
            this,
            2
        ).apply {
            // Both keys are required. is_enabled takes index 0 and tiers index 1.
            addElement("is_enabled", isOptional = false)
            addElement("tiers", isOptional = false)
        }
    }

    /**
     * Order must match the descriptor. The tiers serializer is reused as stored and is not wrapped
     * in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        BundleSellerDiscountsRequest.`$childSerializers`[1].value
    )

    override fun deserialize(decoder: Decoder): BundleSellerDiscountsRequest =
        with(decoder.beginStructure(descriptor)) {
            var active = true
            var seen = 0
            // A missing "is_enabled" gives false with bit 1 clear in the mask.
            var isEnabled = false
            var tiers: List<*>? = null
            while (active) {
                // Only 0, 1 and -1 are expected. Other indices throw UnknownFieldException.
                when (val idx = decodeElementIndex(descriptor)) {
                    -1 -> active = false
                    0 -> {
                        isEnabled = decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The stored serializer is cast to DeserializationStrategy<List<*>>, and
                        // the current list is passed as previousValue for a repeated key.
                        tiers =
                            decodeSerializableElement(
                                descriptor,
                                1,
                                BundleSellerDiscountsRequest.`$childSerializers`[1].value as DeserializationStrategy<List<*>>,
                                tiers
                            )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
            endStructure(descriptor)
            // With both keys present the mask is 3. With only "tiers" it is 2.
            BundleSellerDiscountsRequest(
                seen,
                isEnabled,
                tiers,
                null
            )
        }

    /**
     * The write$Self function emits into the structure opened here, which must then be closed.
     */
    override fun serialize(encoder: Encoder, value: BundleSellerDiscountsRequest) {
        val output = encoder.beginStructure(descriptor)
        BundleSellerDiscountsRequest.`write$Self$ObvoMexRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
