/*
 * Reads and writes DeleteTenantLandlordLinkRequest as three required elements: landlord_user_id,
 * list_id and origin_delete. deserialize ORs one bit per element into i as each is read. After
 * endStructure it requires all three bits before building the request. serialize hands the field
 * writing to DeleteTenantLandlordLinkRequest.write$Self.
 */
package valtavo.serializers

import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest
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
object DeleteTenantLandlordLinkRequestSerializer : GeneratedSerializer<DeleteTenantLandlordLinkRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest", this, 3).apply {
            addElement("landlord_user_id", isOptional = false)
            addElement("list_id", isOptional = false)
            addElement("origin_delete", isOptional = false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): DeleteTenantLandlordLinkRequest {
        val beginStructure = decoder.beginStructure(descriptor)
        // i is a seen-mask: 1 for landlord_user_id, 2 for list_id and 4 for origin_delete. Because
        // of the or, elements may arrive in any order, and a repeated element only sets its bit
        // again.
        var i = 0
        var landlordUserId: String? = null
        // 0L is only a placeholder. The mask check keeps a missing list_id from reaching the
        // constructor with this value.
        var listId = 0L
        var originDelete: String? = null
        var decodeElementIndex: Int
        var decoding = true
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    landlordUserId = beginStructure.decodeStringElement(descriptor, 0)
                    i = i or 1
                } else if (decodeElementIndex == 1) {
                    listId = beginStructure.decodeLongElement(descriptor, 1)
                    i = i or 2
                } else if (decodeElementIndex == 2) {
                    originDelete = beginStructure.decodeStringElement(descriptor, 2)
                    i = i or 4
                } else {
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                decoding = false
            }
        }
        beginStructure.endStructure(descriptor)
        // All three elements are required
        if ((i and 7) != 7) throwMissingFieldException(i, 7, descriptor)
        return DeleteTenantLandlordLinkRequest(landlordUserId!!, listId, originDelete!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor: string, long, string. None is nullable, because
        // every element is required.
        return arrayOf(StringSerializer, LongSerializer, StringSerializer)
    }

    override fun serialize(encoder: Encoder, value: DeleteTenantLandlordLinkRequest) {
        val beginStructure = encoder.beginStructure(descriptor)
        DeleteTenantLandlordLinkRequest.`write$Self`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
