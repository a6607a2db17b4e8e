package app.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson.Position
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom [KSerializer] class for GeoJson [Position] implementation.
 */
object PositionSerializer : KSerializer<Position> {

    private val numberListDescriptor = ListSerializer(Double.serializer())

    /** Generates an implemented [SerialDescriptor] representing the serializable object.  */
    override val descriptor: SerialDescriptor = SerialDescriptor("Position", numberListDescriptor.descriptor)

    /** Returns a GeoJson [Position] built from the coordinates read by the [decoder]. */
    override fun deserialize(decoder: Decoder): Position {
        // Index 0 is longitude and index 1 is latitude. An array shorter than two throws, and
        // values past the third are ignored.
        val coordinates = decoder.decodeSerializableValue(numberListDescriptor)
        return Position(
            latitude = coordinates[1],
            longitude = coordinates[0],
            altitude = coordinates.getOrNull(2)
        )
    }

    /** Encodes the given [value] to the [encoder] . */
    override fun serialize(encoder: Encoder, value: Position) {
        // A null altitude is dropped, so a 2D position is written as two numbers and a 3D one as
        // three.
        encoder.encodeSerializableValue(
            serializer = numberListDescriptor,
            value = listOfNotNull(value.longitude, value.latitude, value.altitude)
        )
    }
}
