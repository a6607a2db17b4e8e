package app.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson.LinearRing
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Custom [KSerializer] class for GeoJson [LinearRing] implementation. */
object LinearRingSerializer : KSerializer<LinearRing> {

    private val positionsDescriptor = ListSerializer(PositionSerializer)

    /** Generates an implemented [SerialDescriptor] representing the serializable object. */
    override val descriptor: SerialDescriptor = SerialDescriptor("LinearRing", positionsDescriptor.descriptor)

    /** Returns a GeoJson [LinearRing] built from the positions read by the [decoder]. */
    override fun deserialize(decoder: Decoder): LinearRing {
        // Ring length and closure are not checked here. Only what the LinearRing constructor
        // enforces applies to the decoded positions.
        return LinearRing(decoder.decodeSerializableValue(positionsDescriptor))
    }

    /** Encodes the given [value] */
    override fun serialize(encoder: Encoder, value: LinearRing) {
        encoder.encodeSerializableValue(positionsDescriptor, value.positions)
    }
}
