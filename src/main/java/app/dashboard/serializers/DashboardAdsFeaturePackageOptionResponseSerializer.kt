/*
 * Reads and writes a dashboard feature package option: a feature name, a plan name, and the used
 * and total quotas. The four elements are optional and nullable. Decoding reads them in any order,
 * sets one mask bit per element, and then builds the model from the mask and the values. Encoding
 * wraps the model's write$Self in a structure, and childSerializers lists the element serializers
 * in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard.serializers

import fr.ixvator.repositories.dashboardads.models.DashboardAdsFeaturePackageOptionResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object DashboardAdsFeaturePackageOptionResponseSerializer : GeneratedSerializer<DashboardAdsFeaturePackageOptionResponse> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): DashboardAdsFeaturePackageOptionResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var feature: String? = null
        var planName: String? = null
        var usedQuota: Long? = null
        var totalQuota: Long? = null
        // Bit n is set once element n has been read
        var seenFields = 0

        var shouldContinue = true
        while (shouldContinue) {
            // If all four keys are present the mask ends as 0x1 or 0x2 or 0x4 or 0x8 = 0xF. A body
            // of {} leaves it at 0 and every value null.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    feature = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, feature)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    planName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, planName)
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    // usedQuota and totalQuota are decoded independently as nullable Longs, and
                    // nothing here compares them.
                    usedQuota = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer, usedQuota)
                    seenFields = seenFields or 0x4
                }
                3 -> {
                    totalQuota = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LongSerializer, totalQuota)
                    seenFields = seenFields or 0x8
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Passes the mask first, then the four values in descriptor order, then null.
        return DashboardAdsFeaturePackageOptionResponse(seenFields, feature, planName, usedQuota, totalQuota, null)
    }

    /**
     * Two string serializers, then two Long serializers, matching indices 0 to 3 of the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            LongSerializer.nullable,
            LongSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: DashboardAdsFeaturePackageOptionResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        DashboardAdsFeaturePackageOptionResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        // The element count 4 matches the addElement calls below, and each key is optional.
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardads.models.DashboardAdsFeaturePackageOptionResponse", this, 4)
        serialDescriptor.addElement("feature", true)
        serialDescriptor.addElement("plan_name", true)
        serialDescriptor.addElement("used_quota", true)
        serialDescriptor.addElement("total_quota", true)
        descriptor = serialDescriptor
    }
}
