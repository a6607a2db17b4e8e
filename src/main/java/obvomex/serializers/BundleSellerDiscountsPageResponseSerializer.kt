/*
 * Maps BundleSellerDiscountsPageResponse, made of a required "is_enabled" Boolean and two required
 * lists, "tiers" and "available_rates_percent". Both list serializers come from
 * BundleSellerDiscountsPageResponse.`$childSerializers` at indices 1 and 2. childSerializers uses
 * them directly, while deserialize casts them to DeserializationStrategy<List<*>>. Decoding sets
 * bits 1, 2 and 4 as each key is read and passes the mask, the flag and both lists to the
 * constructor. serialize delegates to the class's `write$Self$ObvoMexRepository_release`.
 */
@file:OptIn(InternalSerializationApi::class)

package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsPageResponse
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

// Serializer for BundleSellerDiscountsPageResponse

object BundleSellerDiscountsPageResponseSerializer :
    GeneratedSerializer<BundleSellerDiscountsPageResponse> {
    override val descriptor: SerialDescriptor

    init {
        // Three required elements, with indices is_enabled 0, tiers 1 and available_rates_percent
        // 2.
        descriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsPageResponse",
            this,
            3
        ).apply {
            addElement("is_enabled", isOptional = false)
            addElement("tiers", isOptional = false)
            addElement("available_rates_percent", isOptional = false)
        }
    }

    /**
     * Index 0 is the plain Boolean serializer. Indices 1 and 2 are taken unchanged from the stored
     * child serializers and are not made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        BundleSellerDiscountsPageResponse.`$childSerializers`[1].value,
        BundleSellerDiscountsPageResponse.`$childSerializers`[2].value
    )

    override fun deserialize(decoder: Decoder): BundleSellerDiscountsPageResponse =
        with(decoder.beginStructure(descriptor)) {
            var active = true
            var seen = 0
            // If "is_enabled" is missing, false reaches the constructor with bit 1 clear.
            var isEnabled = false
            // The list locals are star-projected, so the stored child serializer alone decides the
            // element type.
            var tiers: List<*>? = null
            var availableRates: List<*>? = null
            while (active) {
                // Any index other than 0, 1, 2 or -1 throws UnknownFieldException.
                when (val idx = decodeElementIndex(descriptor)) {
                    -1 -> active = false
                    0 -> {
                        isEnabled = decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        tiers =
                            decodeSerializableElement(
                                descriptor,
                                1,
                                BundleSellerDiscountsPageResponse.`$childSerializers`[1].value as DeserializationStrategy<List<*>>,
                                tiers
                            )
                        seen = seen or 2
                    }
                    2 -> {
                        // The current list is passed as previousValue, so a repeated key reaches
                        // the deserializer with the earlier list.
                        availableRates =
                            decodeSerializableElement(
                                descriptor,
                                2,
                                BundleSellerDiscountsPageResponse.`$childSerializers`[2].value as DeserializationStrategy<List<*>>,
                                availableRates
                            )
                        seen = seen or 4
                    }

                    else -> throw UnknownFieldException(idx)
                }
            }
            endStructure(descriptor)
            // With all three keys present the mask is 1 or 2 or 4 = 7.
            BundleSellerDiscountsPageResponse(
                seen,
                isEnabled,
                tiers,
                availableRates,
                null
            )
        }

    /**
     * The structure is opened before the write$Self call and closed after it with the same
     * descriptor.
     */
    override fun serialize(encoder: Encoder, value: BundleSellerDiscountsPageResponse) {
        val output = encoder.beginStructure(descriptor)
        BundleSellerDiscountsPageResponse.`write$Self$ObvoMexRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
