/*
 * A kotlinx.serialization serializer for FavoriteRequest, with two required fields:
 * prospective_tenant_user_id as a string and list_id as a long. serialize always writes both in
 * descriptor order. deserialize collects fields in any order until DECODE_DONE and then throws
 * MissingFieldException if either field is absent. Because a Long cannot be null, a separate flag
 * records whether list_id arrived.
 */
package app.seltavik.serializer

import fr.ixvator.repositories.seltavik.entities.favorite.FavoriteRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object FavoriteRequestSerializer : GeneratedSerializer<FavoriteRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.seltavik.entities.favorite.FavoriteRequest") {
        element<String>("prospective_tenant_user_id")
        // Neither element is optional, so both are always encoded and both are required on decode.
        element<Long>("list_id")
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Long.serializer())

    override fun serialize(
        encoder: Encoder,
        value: FavoriteRequest,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.prospectiveTenantUserId)
        compositeEncoder.encodeLongElement(descriptor, 1, value.listId)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FavoriteRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var prospectiveTenantUserId: String? = null
        // listId starts at 0, which cannot signal absence, so listIdSeen records it; without the
        // flag, a missing list_id would decode as 0.
        var listId = 0L
        var listIdSeen = false

        loop@ while (true) {
            // Indices 0 and 1 fill the fields, DECODE_DONE ends the loop, and any other index
            // throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> prospectiveTenantUserId = compositeDecoder.decodeStringElement(descriptor, index)
                1 -> {
                    listId = compositeDecoder.decodeLongElement(descriptor, index)
                    listIdSeen = true
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // list_id is checked before the user id, so input missing both reports only list_id.
        if (!listIdSeen) throw MissingFieldException(listOf("list_id"), descriptor.serialName)
        return FavoriteRequest(prospectiveTenantUserId ?: throw MissingFieldException(listOf("prospective_tenant_user_id"), descriptor.serialName), listId)
    }
}
