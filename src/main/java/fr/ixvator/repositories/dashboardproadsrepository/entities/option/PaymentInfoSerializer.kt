/*
 * Decodes and encodes PaymentInfo, the object FeatureDetailSerializer uses for its four payment
 * entries. It holds an optional integer price_cents and an optional name. deserialize collects
 * both by index and builds PaymentInfo after DECODE_DONE, while serialize defers to the class's
 * write$Self$BeldeVikAdsRepository helper.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.option

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PaymentInfoSerializer : GeneratedSerializer<BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.PaymentInfo> {
    override val descriptor = object : PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.dashboardproadsrepository.entities.option.BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.PaymentInfo",
        this@PaymentInfoSerializer,
        2,
    ) {
        init {
            // Both elements are optional, so {} decodes to PaymentInfo with priceCents and name
            // null.
            addElement("price_cents", true)
            addElement("name", true)
        }
    }

    override fun deserialize(decoder: Decoder): BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.PaymentInfo {
        var priceCents: Int? = null
        var name: String? = null

        decoder.decodeStructure(descriptor) {
            var decoding = true
            while (decoding) {
                when (val index = decodeElementIndex(descriptor)) {
                    // price_cents goes through the Int serializer, so
                    // {"price_cents":499,"name":"x"} gives priceCents 499 and name x with no
                    // conversion here.
                    0 -> priceCents = decodeNullableSerializableElement(
                        descriptor,
                        0,
                        Int.serializer(),
                        priceCents,
                    )
                    1 -> name = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        name,
                    )
                    // DECODE_DONE ends the loop. Any index other than 0 or 1 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        return BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.PaymentInfo(
            priceCents = priceCents,
            name = name,
        )
    }

    @Suppress("NestedBlockDepth")
    override fun serialize(encoder: Encoder, value: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.PaymentInfo) {
        encoder.encodeStructure(descriptor) {
            // Output is produced by the class's helper using this descriptor, not by mirroring the
            // decode branches above.
            BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.PaymentInfo.`write$Self$BeldeVikAdsRepository`(value, this, descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match the descriptor: index 0 is Int and index 1 is String, both nullable
        // like the decoded fields.
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
        )
    }
}
