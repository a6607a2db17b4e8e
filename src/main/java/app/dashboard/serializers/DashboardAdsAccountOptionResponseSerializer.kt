/*
 * Reads and writes an account option entry of the dashboard: an option name, activation and
 * expiration dates, a list of ad ids and a quota, all optional and nullable. Dates go through
 * DateSerializer.DEFAULT. The ad id list goes through the serializer at index 3 of the model's
 * lazy $childSerializers array, which is the same one childSerializers exposes. Decoding follows
 * the element-index loop, setting a mask bit per element read before building the model, and
 * encoding delegates to the model's write$Self.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard.serializers

import fr.ixvator.repositories.dashboardads.models.DashboardAdsAccountOptionResponse
import java.util.Date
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
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
object DashboardAdsAccountOptionResponseSerializer : GeneratedSerializer<DashboardAdsAccountOptionResponse> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): DashboardAdsAccountOptionResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Only position 3 of this lazy array is used, for ad_ids.
        val lazyChildSerializers = DashboardAdsAccountOptionResponse.`$childSerializers`
        var optionName: String? = null
        var activationDate: Date? = null
        var expirationDate: Date? = null
        var adIds: List<*>? = null
        var quota: Long? = null
        // Bit n is set once element n has been read
        var seenFields = 0

        var shouldContinue = true
        while (shouldContinue) {
            // With only option_name and quota in the input, indices 0 and 4 arrive and the mask
            // becomes 0x1 or 0x10 = 0x11. Both dates and adIds stay null.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    optionName = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, optionName)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    // Both dates share DateSerializer.DEFAULT, so they are parsed the same way.
                    activationDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DateSerializer.DEFAULT, activationDate)
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    expirationDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DateSerializer.DEFAULT, expirationDate)
                    seenFields = seenFields or 0x4
                }
                3 -> {
                    // The lazy serializer is untyped, so its result is cast to List<*>?, and the
                    // element type of the ids is not checked here.
                    adIds = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, lazyChildSerializers[3].value, adIds) as List<*>?
                    seenFields = seenFields or 0x8
                }
                4 -> {
                    // quota is a nullable Long and is independent of how many ids adIds holds.
                    quota = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, LongSerializer, quota)
                    seenFields = seenFields or 0x10
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Passes the mask first, then the five values in descriptor order, then null.
        return DashboardAdsAccountOptionResponse(seenFields, optionName, activationDate, expirationDate, adIds, quota, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyChildSerializers = DashboardAdsAccountOptionResponse.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            DateSerializer.DEFAULT.nullable,
            DateSerializer.DEFAULT.nullable,
            lazyChildSerializers[3].value.nullable,
            LongSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: DashboardAdsAccountOptionResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        DashboardAdsAccountOptionResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        // Five optional elements are declared here. The count must equal the number of addElement
        // calls, whose order sets the indices.
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardads.models.DashboardAdsAccountOptionResponse", this, 5)
        serialDescriptor.addElement("option_name", true)
        serialDescriptor.addElement("activation_date", true)
        serialDescriptor.addElement("expiration_date", true)
        serialDescriptor.addElement("ad_ids", true)
        serialDescriptor.addElement("quota", true)
        descriptor = serialDescriptor
    }
}
