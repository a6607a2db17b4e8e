/*
 * Reads and writes an ActivityZone as a structure with two optional elements: a nullable Int under
 * "radius" and a nullable LocationResponse under "location". Decoding loops over the element
 * indices the decoder reports and keeps each value in a local. It also records in a bit mask which
 * elements appeared, and passes that mask to the entity's constructor along with the values.
 * Encoding opens the same structure and hands the fields to the entity's
 * `write$Self$OnlineStoreRepository_release`. BusinessActivitySerializer uses this object for its
 * "activity_zone" element.
 */
package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.location.LocationResponse
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.BusinessActivity.ActivityZone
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
import app.serial.marker.LocationResponseSerializer

object ActivityZoneSerializer :
    GeneratedSerializer<OnlineStoreResponse.BusinessActivity.ActivityZone> {
    /**
     * Element indices follow the order of the addElement calls, so radius is 0 and location is 1.
     * The when branches in deserialize and the entries of childSerializers must keep that same
     * order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.BusinessActivity.ActivityZone",
            this,
            2
        ).apply {
            // The true flag marks the element as optional, so input without "radius" still decodes
            // and leaves radius null.
            addElement("radius", true)
            addElement("location", true)
        }

    /**
     * Each child serializer is wrapped with nullable, so an explicit null in the input is accepted
     * for either element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer.nullable, LocationResponseSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.BusinessActivity.ActivityZone {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var radius: Int? = null
        var location: LocationResponse? = null
        // One bit per element that was present in the input
        var seenFields = 0
        var decode = true
        while (decode) {
            // If the input carries only "location", the decoder reports index 1 and then -1, so
            // radius stays null and seenFields ends as 2. With both keys it ends as 1 or 2 = 3.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decode = false
                0 -> {
                    // The current radius is passed in as the previous value. If the key repeats,
                    // the later value replaces the earlier one and bit 1 stays set.
                    radius = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, IntSerializer, radius)
                    seenFields = seenFields or 1
                }
                1 -> {
                    location = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        LocationResponseSerializer,
                        location
                    )
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder closes the structure it opened in
        // beginStructure.
        compositeDecoder.endStructure(descriptor)
        // The constructor receives the presence mask first, then the values in element order, then
        // null as its last argument.
        return OnlineStoreResponse.BusinessActivity.ActivityZone(
            seenFields,
            radius,
            location,
            null
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: OnlineStoreResponse.BusinessActivity.ActivityZone
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The value, the open encoder and this descriptor are passed together, so the field writes
        // go into the structure opened just above.
        ActivityZone.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
