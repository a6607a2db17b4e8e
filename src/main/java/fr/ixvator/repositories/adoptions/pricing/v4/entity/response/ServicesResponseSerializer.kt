/*
 * Reads and writes ServicesResponse, one service entry inside a PricesResponse. It holds the
 * option name, a selected flag and five optional nested blocks: payment provider, quota, out of
 * bundle, out of subscription quota overflow and out of subscription quota not included. Writing
 * delegates to the model's write$Self. Reading loops over element indexes: the name goes through
 * ApiAdOptionIdSerializer and selected through a plain Boolean read, both required and
 * non-nullable. Each nested block is decoded by its own serializer object as a nullable value and
 * stays null when absent. Every read ors its position's bit into a mask that goes to the
 * constructor with the values.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.adoptions.pricing.v4.entity.response

import app.adoptions2.ApiAdOptionIdSerializer
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfBundleResponse
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaNotIncludedResponse
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaOverflowResponse
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse.PaymentProviderResponse
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse.QuotaResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ServicesResponseSerializer : GeneratedSerializer<ServicesResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse", this, 7).apply {
            // name and selected pass false and are required. The five nested blocks at positions 2
            // to 6 are optional.
            addElement("name", false)
            addElement("selected", false)
            addElement("payment_provider", true)
            addElement("quota", true)
            addElement("out_of_bundle", true)
            addElement("out_of_subscription_quota_overflow", true)
            addElement("out_of_subscription_quota_not_included", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: ServicesResponse) = encoder.encodeStructure(descriptor) {
        ServicesResponse.`write$Self$AdOptionsRepository_release`(value, this, descriptor)
    }

    override fun deserialize(decoder: Decoder): ServicesResponse = decoder.decodeStructure(descriptor) {
        var serviceName_field: ApiAdOptionId? = null
        // selected_field starts as false rather than null because it is a non-nullable Boolean. If
        // the key never appears, false reaches the constructor with bit 1 clear.
        var selected_field: Boolean = false
        var paymentProvider_field: PaymentProviderResponse? = null
        var quota_field: QuotaResponse? = null
        var outOfBundle_field: OutOfBundleResponse? = null
        var outOfSubscriptionQuotaOverflow_field: OutOfSubscriptionQuotaOverflowResponse? = null
        var outOfSubscriptionQuotaNotIncluded_field: OutOfSubscriptionQuotaNotIncludedResponse? = null
        // For example, if name, selected and quota appear, the mask is 1 + 2 + 8 = 11. If all
        // seven appear, it is 127.
        var bitMask0 = 0

        var flag = true
        while (flag) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    flag = false
                }

                0 -> {
                    // The name is decoded into an ApiAdOptionId with the non-nullable
                    // decodeSerializableElement, so this read has no null case.
                    serviceName_field = decodeSerializableElement(descriptor, 0, ApiAdOptionIdSerializer, serviceName_field)
                    bitMask0 = bitMask0 or (1 shl 0)
                }

                1 -> {
                    // decodeBooleanElement reads a primitive Boolean. A repeated selected key
                    // overwrites the earlier value.
                    selected_field = decodeBooleanElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }

                2 -> {
                    // The payment provider is null both when its key is absent and when it is
                    // explicitly null. Bit 2 tells the constructor which case occurred.
                    paymentProvider_field = decodeNullableSerializableElement(
                        descriptor, 2, PaymentProviderResponseSerializer,
                        paymentProvider_field
                    )
                    bitMask0 = bitMask0 or (1 shl 2)
                }

                3 -> {
                    // quota follows the same nullable pattern and sets bit 3, worth 8.
                    quota_field = decodeNullableSerializableElement(descriptor, 3, QuotaResponseSerializer, quota_field)
                    bitMask0 = bitMask0 or (1 shl 3)
                }

                4 -> {
                    // out_of_bundle follows the same pattern and sets bit 4, worth 16.
                    outOfBundle_field = decodeNullableSerializableElement(
                        descriptor, 4, OutOfBundleResponseSerializer,
                        outOfBundle_field
                    )
                    bitMask0 = bitMask0 or (1 shl 4)
                }

                5 -> {
                    // The two subscription-quota blocks use positions 5 and 6 and bits worth 32
                    // and 64. Their branch numbers must stay tied to their positions in the
                    // descriptor.
                    outOfSubscriptionQuotaOverflow_field = decodeNullableSerializableElement(
                        descriptor,
                        5,
                        OutOfSubscriptionQuotaOverflowResponseSerializer,
                        outOfSubscriptionQuotaOverflow_field
                    )
                    bitMask0 = bitMask0 or (1 shl 5)
                }

                6 -> {
                    outOfSubscriptionQuotaNotIncluded_field = decodeNullableSerializableElement(
                        descriptor,
                        6,
                        OutOfSubscriptionQuotaNotIncludedResponseSerializer,
                        outOfSubscriptionQuotaNotIncluded_field
                    )
                    bitMask0 = bitMask0 or (1 shl 6)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The mask and the seven values go to the constructor in descriptor order. The trailing
        // null fills its last marker parameter.
        ServicesResponse(bitMask0, serviceName_field, selected_field, paymentProvider_field, quota_field, outOfBundle_field, outOfSubscriptionQuotaOverflow_field, outOfSubscriptionQuotaNotIncluded_field,null )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The first two serializers are non-nullable, matching the required name and selected
        // reads. The remaining five are nullable, in the order of positions 2 to 6.
        return arrayOf(
            ApiAdOptionIdSerializer,
            BooleanSerializer,
            PaymentProviderResponseSerializer.nullable,
            QuotaResponseSerializer.nullable,
            OutOfBundleResponseSerializer.nullable,
            OutOfSubscriptionQuotaOverflowResponseSerializer.nullable,
            OutOfSubscriptionQuotaNotIncludedResponseSerializer.nullable,
        )
    }
}
