/*
 * Reads and writes a BusinessActivity as a structure with two optional elements. "activity_zone"
 * is decoded through ActivityZoneSerializer, and "prestations" through the serializer the entity
 * keeps at index 1 of its `$childSerializers`. Decoding collects each element into a local and
 * sets one bit per element seen. The mask and the values then go to the constructor. Encoding
 * wraps the entity's `write$Self$OnlineStoreRepository_release` between beginStructure and
 * endStructure. Each nested ActivityZone is handled by ActivityZoneSerializer inside the same
 * decoder session.
 */
package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.BusinessActivity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BusinessActivitySerializer :
    GeneratedSerializer<OnlineStoreResponse.BusinessActivity> {
    /**
     * activity_zone is index 0 and prestations is index 1. These positions tie together the when
     * branches, childSerializers and the `$childSerializers` lookup.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.BusinessActivity",
            this,
            2
        ).apply {
            addElement("activity_zone", true)
            addElement("prestations", true)
        }

    /**
     * The prestations entry is read through `.value` from the entity's `$childSerializers`. It is
     * cast to KSerializer<Any> only so that nullable can be applied to it.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ActivityZoneSerializer.nullable,
        (BusinessActivity.`$childSerializers`[1].value as KSerializer<Any>).nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.BusinessActivity {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var activityZone: BusinessActivity.ActivityZone? = null
        var prestations: List<BusinessActivity.Prestation>? = null
        // One bit per element that was present in the input
        var seenFields = 0
        var decode = true
        while (decode) {
            // If only "prestations" is present, seenFields becomes 2 and activityZone stays null.
            // If neither key appears, the loop ends at the first -1 with seenFields 0, and both
            // values are null.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decode = false
                0 -> {
                    activityZone = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        ActivityZoneSerializer,
                        activityZone
                    )
                    seenFields = seenFields or 1
                }
                1 -> {
                    // The same `$childSerializers`[1] entry is cast here to a serializer of
                    // List<Prestation>. The list type must match what that entry decodes, or the
                    // value will not fit the prestations local.
                    prestations = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        BusinessActivity.`$childSerializers`[1].value as KSerializer<List<BusinessActivity.Prestation>>,
                        prestations
                    )
                    // A repeated "prestations" key replaces the earlier list, because the current
                    // value is passed in as the previous value and the result is reassigned. The
                    // bit stays 2.
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure after the loop is required before control returns to the enclosing
        // decoder.
        compositeDecoder.endStructure(descriptor)
        // The arguments are the presence mask, then activityZone and prestations in element order,
        // then null.
        return OnlineStoreResponse.BusinessActivity(
            seenFields,
            activityZone,
            prestations,
            null
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: OnlineStoreResponse.BusinessActivity
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        BusinessActivity.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
