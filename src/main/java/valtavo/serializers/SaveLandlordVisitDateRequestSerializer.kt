/*
 * Reads and writes SaveLandlordVisitDateRequest as two required elements,
 * prospective_tenant_user_id and list_id. deserialize sets bit 1 or bit 2 in i as each element is
 * decoded. Once the structure ends, it throws a missing-field error unless both bits are set.
 * serialize passes the field writing to SaveLandlordVisitDateRequest.write$Self.
 */
package valtavo.serializers

import fr.ixvator.repositories.valtavo.entity.SaveLandlordVisitDateRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SaveLandlordVisitDateRequestSerializer : GeneratedSerializer<SaveLandlordVisitDateRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.SaveLandlordVisitDateRequest", this, 2).apply {
            addElement("prospective_tenant_user_id", isOptional = false)
            addElement("list_id", isOptional = false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SaveLandlordVisitDateRequest {
        val beginStructure = decoder.beginStructure(descriptor)
        // Seen-mask: 1 for prospective_tenant_user_id and 2 for list_id. The or keeps earlier
        // bits, so the two may arrive in either order.
        var i = 0
        var prospectiveTenantUserId: String? = null
        // This is only a placeholder. A missing list_id is caught by the mask check before the
        // constructor runs.
        var listId = 0L
        var decodeElementIndex: Int
        var decoding = true
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    prospectiveTenantUserId = beginStructure.decodeStringElement(descriptor, 0)
                    i = i or 1
                } else if (decodeElementIndex == 1) {
                    listId = beginStructure.decodeLongElement(descriptor, 1)
                    i = i or 2
                } else {
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                z@ decoding = false
            }
        }
        beginStructure.endStructure(descriptor)
        // Both elements are required
        if ((i and 3) != 3) throwMissingFieldException(i, 3, descriptor)
        // The !! holds because bit 1 is set only right after prospectiveTenantUserId receives a
        // non-null string.
        return SaveLandlordVisitDateRequest(prospectiveTenantUserId!!, listId)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // A non-nullable string and then a long, in descriptor order.
        return arrayOf(StringSerializer, LongSerializer)
    }

    override fun serialize(encoder: Encoder, value: SaveLandlordVisitDateRequest) {
        val beginStructure = encoder.beginStructure(descriptor)
        SaveLandlordVisitDateRequest.`write$Self`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
