/*
 * Maps BundleSellerDiscountsResponse to and from encoded form with two required elements:
 * is_enabled, a boolean at index 0, and tiers, a list of Tier at index 1. childSerializers and
 * deserialize agree on that order, and the tiers serializer comes from slot 1 of the entity's
 * $childSerializers. Decoding fills local variables while the decoder yields indices, then calls
 * the constructor with a presence mask. Encoding passes the field output to write$Self.
 */
package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object BundleSellerDiscountsResponseSerializer :
    GeneratedSerializer<BundleSellerDiscountsResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsResponse",
            this,
            2
        ).also {
            // The serial names use snake_case while the Kotlin fields use camelCase; this is where
            // the two are matched.
            it.addElement("is_enabled", false)
            it.addElement("tiers", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        BundleSellerDiscountsResponse.`$childSerializers`[1].value as KSerializer<*>
    )

    override fun deserialize(decoder: Decoder): BundleSellerDiscountsResponse {
        val serializers = BundleSellerDiscountsResponse.`$childSerializers`
        // Bit mask of the elements read; the constructor checks it for missing fields
        var seen = 0
        // False is only a placeholder; the 1 bit of seen, not this value, tells whether is_enabled
        // was read.
        var isEnabled = false
        var tiers: List<BundleSellerDiscountsResponse.Tier>? = null
        decoder.beginStructure(descriptor).let { compositeDecoder ->
            var done = false
            while (!done) {
                // Indices beyond 1 abort decoding with UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        isEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0)
                        // Example: input holding both fields sets seen to 1 or 2 = 3; if only
                        // tiers is missing, seen stays at 1.
                        seen = seen or 1
                    }
                    1 -> {
                        tiers = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1].value as DeserializationStrategy<List<BundleSellerDiscountsResponse.Tier>>,
                            tiers
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.endStructure(descriptor)
        }
        return BundleSellerDiscountsResponse(seen, isEnabled, tiers, null)
    }

    override fun serialize(encoder: Encoder, value: BundleSellerDiscountsResponse) {
        encoder.beginStructure(descriptor).also {
            BundleSellerDiscountsResponse.`write$Self`(value, it, descriptor)
            it.endStructure(descriptor)
        }
    }
}
