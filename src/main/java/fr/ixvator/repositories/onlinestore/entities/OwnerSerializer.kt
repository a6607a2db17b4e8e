/*
 * Reads and writes an Owner as seven optional, nullable elements. The first four are strings
 * ("userId", "siren", "siret", "activitySector"), then come two Ints ("activitySectorID",
 * "categoryId") and one Date ("activeSince"). Decoding stores each element in a local and records
 * its presence as a power of two from 1 up to 64. The resulting mask and the seven values are
 * passed to the Owner constructor. Date values go through the serializer held in
 * DateSerializers.DATE, both here and in childSerializers. Encoding delegates the field writes to
 * the entity's `write$Self$OnlineStoreRepository_release` inside one structure.
 */
package fr.ixvator.repositories.onlinestore.entities

import dates.DateSerializers
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Owner
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OwnerSerializer : GeneratedSerializer<OnlineStoreResponse.Owner> {
    /**
     * These serial names use camelCase, unlike the snake_case names of the other entities in this
     * package. "activitySectorID" with a capital ID is the key matched, even though the local is
     * activitySectorId.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Owner",
            this,
            7
        ).apply {
            addElement("userId", true)
            addElement("siren", true)
            addElement("siret", true)
            addElement("activitySector", true)
            addElement("activitySectorID", true)
            addElement("categoryId", true)
            addElement("activeSince", true)
        }

    /**
     * The positions must match the descriptor: strings at 0 to 3, Ints at 4 and 5, and the date
     * serializer at 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        DateSerializers.DATE.nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.Owner {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var userId: String? = null
        var siren: String? = null
        var siret: String? = null
        var activitySector: String? = null
        var activitySectorId: Int? = null
        var categoryId: Int? = null
        var activeSince: Date? = null
        // One bit per element that was present in the input
        var seenFields = 0
        var decode = true
        while (decode) {
            // With all seven keys present, the bits 1, 2, 4, 8, 16, 32 and 64 add up to seenFields
            // = 127. With only "userId" and "activeSince", it is 1 + 64 = 65.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decode = false
                0 -> {
                    userId = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, userId)
                    seenFields = seenFields or 1
                }
                1 -> {
                    siren = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, siren)
                    seenFields = seenFields or 2
                }
                2 -> {
                    siret = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, siret)
                    seenFields = seenFields or 4
                }
                3 -> {
                    activitySector = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, activitySector)
                    seenFields = seenFields or 8
                }
                // The Int elements decode through IntSerializer. A value under "activitySectorID"
                // that the decoder cannot read as an Int fails the whole Owner.
                4 -> {
                    activitySectorId = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, IntSerializer, activitySectorId)
                    seenFields = seenFields or 16
                }
                5 -> {
                    categoryId = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, IntSerializer, categoryId)
                    seenFields = seenFields or 32
                }
                // activeSince is decoded by DateSerializers.DATE. A null in the input leaves it
                // null but still sets bit 64.
                6 -> {
                    activeSince = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, DateSerializers.DATE, activeSince)
                    seenFields = seenFields or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the Owner structure after the decoder reports -1.
        compositeDecoder.endStructure(descriptor)
        // The constructor receives the mask, then the seven values in descriptor order, then null.
        // Swapping two values of the same type here would not fail to compile.
        return OnlineStoreResponse.Owner(
            seenFields,
            userId,
            siren,
            siret,
            activitySector,
            activitySectorId,
            categoryId,
            activeSince,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: OnlineStoreResponse.Owner) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // All seven fields are written by the entity method within the structure opened above.
        Owner.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
