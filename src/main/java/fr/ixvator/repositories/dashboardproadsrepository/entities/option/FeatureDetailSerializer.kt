/*
 * Decodes and encodes one option's FeatureDetail, which AdPropertiesSerializer reads for each of
 * its six slots. Seven optional elements carry a bundle status, two counts and four payment
 * entries. deserialize reads whichever keys appear, sends the status to BundleResponseSerializer
 * and each payment entry to PaymentInfoSerializer, then builds the FeatureDetail after
 * DECODE_DONE. serialize hands off to the class's write$Self$BeldeVikAdsRepository helper.
 * Descriptor order, branch indices and childSerializers entries must stay aligned, from
 * bundle_status at 0 to out_of_subscription_quota_not_included at 6.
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
import serializers.BundleResponseSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FeatureDetailSerializer : GeneratedSerializer<BeldeVikAdsOptionResponse.AdProperties.FeatureDetail> {
    override val descriptor = object : PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.dashboardproadsrepository.entities.option.BeldeVikAdsOptionResponse.AdProperties.FeatureDetail",
        this@FeatureDetailSerializer,
        7,
    ) {
        init {
            // All seven elements are optional, so any subset of these keys, including none, is
            // accepted.
            addElement("bundle_status", true)
            addElement("quota", true)
            addElement("complimentary", true)
            addElement("payment_provider", true)
            addElement("out_of_bundle", true)
            addElement("out_of_subscription_quota_overflow", true)
            addElement("out_of_subscription_quota_not_included", true)
        }
    }

    override fun deserialize(decoder: Decoder): BeldeVikAdsOptionResponse.AdProperties.FeatureDetail {
        // Every field starts null and stays null when its key is missing, so an absent element
        // never makes decoding fail.
        var bundleStatus: BundleResponse? = null
        var quota: Int? = null
        var complimentary: Int? = null
        var paymentProvider: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.PaymentInfo? = null
        var outOfBundle: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.PaymentInfo? = null
        var outOfSubscriptionQuotaOverflow: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.PaymentInfo? = null
        var outOfSubscriptionQuotaNotIncluded: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.PaymentInfo? = null

        decoder.decodeStructure(descriptor) {
            var decoding = true
            while (decoding) {
                when (val index = decodeElementIndex(descriptor)) {
                    // bundle_status is read through BundleResponseSerializer, so the mapping of
                    // status strings to BundleResponse constants is decided there rather than
                    // here.
                    0 -> bundleStatus = decodeNullableSerializableElement(
                        descriptor,
                        0,
                        BundleResponseSerializer,
                        bundleStatus,
                    )
                    // quota and complimentary are plain nullable Ints read with the built-in Int
                    // serializer. A JSON null leaves them null.
                    1 -> quota = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Int.serializer(),
                        quota,
                    )
                    2 -> complimentary = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Int.serializer(),
                        complimentary,
                    )
                    // Indices 3 to 6 all decode a nested PaymentInfo object and differ only by
                    // key. A payload that swaps two of these keys therefore swaps the fields
                    // without any error.
                    3 -> paymentProvider = decodeNullableSerializableElement(
                        descriptor,
                        3,
                        PaymentInfoSerializer,
                        paymentProvider,
                    )
                    4 -> outOfBundle = decodeNullableSerializableElement(
                        descriptor,
                        4,
                        PaymentInfoSerializer,
                        outOfBundle,
                    )
                    5 -> outOfSubscriptionQuotaOverflow = decodeNullableSerializableElement(
                        descriptor,
                        5,
                        PaymentInfoSerializer,
                        outOfSubscriptionQuotaOverflow,
                    )
                    6 -> outOfSubscriptionQuotaNotIncluded = decodeNullableSerializableElement(
                        descriptor,
                        6,
                        PaymentInfoSerializer,
                        outOfSubscriptionQuotaNotIncluded,
                    )
                    // DECODE_DONE ends the loop. An index above 6, or any other unexpected index,
                    // throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Example: {"bundle_status":"bundle","quota":3,"out_of_bundle":{"price_cents":199}} sets
        // bundleStatus, quota 3 and outOfBundle, and leaves complimentary and the other three
        // payment fields null.
        return BeldeVikAdsOptionResponse.AdProperties.FeatureDetail(
            bundleStatus = bundleStatus,
            quota = quota,
            complimentary = complimentary,
            paymentProvider = paymentProvider,
            outOfBundle = outOfBundle,
            outOfSubscriptionQuotaOverflow = outOfSubscriptionQuotaOverflow,
            outOfSubscriptionQuotaNotIncluded = outOfSubscriptionQuotaNotIncluded,
        )
    }

    @Suppress("NestedBlockDepth")
    override fun serialize(encoder: Encoder, value: BeldeVikAdsOptionResponse.AdProperties.FeatureDetail) {
        encoder.encodeStructure(descriptor) {
            // Writing is done by the class's write$Self$BeldeVikAdsRepository helper with this
            // descriptor, so changes to the decode branches do not change what is written.
            BeldeVikAdsOptionResponse.AdProperties.FeatureDetail.`write$Self$BeldeVikAdsRepository`(value, this, descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The single PaymentInfoSerializer object fills indices 3 to 6. Index 0 uses
        // BundleResponseSerializer and indices 1 and 2 use Int, each wrapped as nullable.
        val paymentInfoSerializer = PaymentInfoSerializer
        return arrayOf(
            BundleResponseSerializer.nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            paymentInfoSerializer.nullable,
            paymentInfoSerializer.nullable,
            paymentInfoSerializer.nullable,
            paymentInfoSerializer.nullable,
        )
    }
}
