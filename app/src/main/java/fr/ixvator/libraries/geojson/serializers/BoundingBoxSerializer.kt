package fr.ixvator.libraries.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.geojson.altitude
import fr.ixvator.libraries.geojson.latitude
import fr.ixvator.libraries.geojson.longitude

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BoundingBoxSerializer : KSerializer<GeoJson.BoundingBox> {

    /**
     * A bbox is written as a flat list of numbers, not as nested positions.
     */
    private val delegate: KSerializer<List<Double>> = ListSerializer(Double.serializer())
    override val descriptor: SerialDescriptor = SerialDescriptor("BoundingBox", delegate.descriptor)

    override fun serialize(encoder: Encoder, value: GeoJson.BoundingBox) {
        // Destructuring gives latitude, longitude, altitude, while the output is longitude first.
        val (swLat, swLon, swAlt) = value.sw
        val (neLat, neLon, neAlt) = value.ne
        encoder.encodeSerializableValue(
            delegate,
            if (swAlt != null && neAlt != null) {
                listOf(swLon, swLat, swAlt, neLon, neLat, neAlt)
            } else {
                listOf(swLon, swLat, neLon, neLat)
            },
        )
    }

    override fun deserialize(decoder: Decoder): GeoJson.BoundingBox {
        return decoder.decodeSerializableValue(delegate)
            .takeIf { it.size.rem(2) == 0 && it.size >= 4 }
            ?.let {
                // The first half is the southwest corner and the second half the northeast, e.g.
                // [1,2,3,4] gives sw=[1,2] and ne=[3,4].
                it.take(it.size / 2) to it.drop(it.size / 2)
            }?.let { (sw, ne) ->
                GeoJson.BoundingBox(
                    sw = GeoJson.Position(sw.latitude, sw.longitude, sw.altitude),
                    ne = GeoJson.Position(ne.latitude, ne.longitude, ne.altitude),
                )
            }
            ?: error(
                "The value of the bbox member MUST be an array of length 2*n where " +
                    "n is the number of dimensions represented in the contained geometries, " +
                    "with all axes of the most southwesterly point followed by all axes of " +
                    "the more northeasterly point.  The axes order of a bbox follows the " +
                    "axes order of geometries.",
            )
    }
}
