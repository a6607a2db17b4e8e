/*
 * Converts a GeoJSON bbox between a flat JSON number array and a BoundingBox with southwest and
 * northeast Positions. Decoding reads the array as doubles, needs an even count of at least four,
 * and splits it into two equal halves, one per corner. Encoding writes four numbers, or six when
 * both corners have an altitude.
 */
package app.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson.BoundingBox
import fr.ixvator.libraries.geojson.GeoJson.Position
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom [KSerializer] class for GeoJson [BoundingBox] implementation.
 */
object BoundingBoxSerializer : KSerializer<BoundingBox> {

    /**
     * Serializer for List<Double>, shared by the descriptor and by both directions.
     */
    private val listDescriptor = ListSerializer(Double.serializer())

    /** Generates an implemented [SerialDescriptor] representing the serializable object. */
    override val descriptor: SerialDescriptor = SerialDescriptor("BoundingBox", listDescriptor.descriptor)

    /** Tries to convert given [decoder] to [BoundingBox]. */
    override fun deserialize(decoder: Decoder): BoundingBox {
        // Counts of 4, 6 or 8 pass; 2, 5 or an empty array end in error(), which throws
        // IllegalStateException with the message below.
        val positions = decoder.decodeSerializableValue(listDescriptor)
            .takeIf { it.size >= 4 && (it.size % 2 == 0) }
            ?: error(BOUNDING_BOX_MUST_HAVE_PAIR_POINTS)

        // For [1, 2, 3, 4, 5, 6] the halves are [1, 2, 3] and [4, 5, 6], so the southwest gets
        // longitude 1, latitude 2 and altitude 3; with four numbers getOrNull(2) gives no
        // altitude.
        val southWest = positions.take(positions.size / 2)
        val northEast = positions.takeLast(positions.size / 2)

        return BoundingBox(
            sw = Position(
                latitude = southWest[1],
                longitude = southWest[0],
                altitude = southWest.getOrNull(2)
            ),
            ne = Position(
                latitude = northEast[1],
                longitude = northEast[0],
                altitude = northEast.getOrNull(2)
            )
        )
    }

    /** Serialize the given [BoundingBox] to [encoder]. */
    override fun serialize(encoder: Encoder, value: BoundingBox) {
        val (swLongitude: Double, swLatitude: Double, swAltitude: Double?) = value.sw
        val (neLongitude: Double, neLatitude: Double, neAltitude: Double?) = value.ne

        encoder.encodeSerializableValue(
            serializer = listDescriptor,
            value = if (swAltitude == null || neAltitude == null) {
                // If only one corner has an altitude, it is dropped, and decoding then gives null
                // altitude for both corners.
                listOf(swLatitude, swLongitude, neLatitude, neLongitude)
            } else {
                listOf(swLatitude, swLongitude, swAltitude, neLatitude, neLongitude, neAltitude)
            }
        )
    }

    private const val BOUNDING_BOX_MUST_HAVE_PAIR_POINTS = "The value of the bbox member MUST be an array of length 2*n " +
        "where n is the number of dimensions represented in the contained geometries, with all axes of the most " +
        "southwesterly point followed by all axes of the more northeasterly point.  The axes order of a bbox " +
        "follows the axes order of geometries."
}
