package fr.ixvator.repositories.regiondept.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Regions are encoded as a map keyed by region id; only the values are kept as a list.
object IndexedRegionsSerializer : KSerializer<List<Region>> {
    private val serializer = MapSerializer(String.serializer(), Region.serializer())
    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun deserialize(decoder: Decoder): List<Region> {
        // Map keys are discarded, and regions come back in the decoded map's iteration order.
        return serializer.deserialize(decoder).values.toList()
    }

    override fun serialize(encoder: Encoder, value: List<Region>) {
        // Regions sharing a regionId collapse into one map entry, with the last one kept, so a
        // round trip can shrink the list.
        serializer.serialize(encoder, value.associateBy { it.regionId })
    }
}
