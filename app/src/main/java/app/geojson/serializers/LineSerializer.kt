package app.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson.Line
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Custom [KSerializer] class for GeoJson [Line] implementation. */
object LineSerializer : KSerializer<Line> {

    private val positionsDescriptor = ListSerializer(PositionSerializer)

    /** Generates an implemented [SerialDescriptor] representing the serializable object. */
    override val descriptor: SerialDescriptor = SerialDescriptor("Line", positionsDescriptor.descriptor)

    /** Returns a GeoJson [Line] built from the positions read by the [decoder]. */
    override fun deserialize(decoder: Decoder): Line {
        // This serializer checks no position count. Any rule on the positions is whatever the Line
        // constructor enforces.
        return Line(decoder.decodeSerializableValue(positionsDescriptor))
    }

    /** Encodes the given [value] */
    override fun serialize(encoder: Encoder, value: Line) {
        encoder.encodeSerializableValue(positionsDescriptor, value.positions)
    }
}
