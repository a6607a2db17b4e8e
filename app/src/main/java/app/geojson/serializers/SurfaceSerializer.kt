package app.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson.Surface
import fr.ixvator.libraries.geojson.WindingOrder
import fr.ixvator.libraries.geojson.orientation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

/** Custom [KSerializer] class for GeoJson [Surface] implementation. */
object SurfaceSerializer : KSerializer<Surface> {

    private val ringsDescriptor = ListSerializer(LinearRingSerializer)

    /** Generates an implemented [SerialDescriptor] representing the serializable object. */
    override val descriptor: SerialDescriptor = SerialDescriptor("Surface", ringsDescriptor.descriptor)

    /** Returns a GeoJson [Surface] built from the rings read by the [decoder]. */
    override fun deserialize(decoder: Decoder): Surface {
        val rings = decoder.decodeSerializableValue(ringsDescriptor)
        // With a strict decoder, whatever Surface rejects is rethrown unchanged. Only a lenient
        // Json decoder gets the repair below.
        return runCatching { Surface(rings) }
            .getOrElse { throwable ->
                val throwable = throwable.takeIf {
                    // In lenient mode the rings get the expected winding order instead of failing
                    decoder is JsonDecoder && decoder.json.configuration.isLenient
                } ?: throw throwable

                Surface(
                    rings = rings.mapIndexed { index, ring ->
                        val ringOrientation = when (index) {
                            0 -> WindingOrder.CCW
                            else -> WindingOrder.CW
                        }
                        val ringWithCorrectOrientation = ring.takeIf { ringOrientation == ring.orientation() }
                        ringWithCorrectOrientation ?: ring.copy(positions = ring.positions.asReversed())
                    }
                )
            }
    }

    /** Encodes the given [value] to the [encoder] . */
    override fun serialize(encoder: Encoder, value: Surface) {
        encoder.encodeSerializableValue(ringsDescriptor, value.rings)
    }
}
