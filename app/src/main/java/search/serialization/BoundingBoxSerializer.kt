/*
 * Converts a BoundingBox to and from a four-double array. It reuses the built-in double array
 * serializer for both directions and for the descriptor's shape.
 */
package search.serialization

import fr.ixvator.core.search.BoundingBox
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(SealedSerializationApi::class)
internal object BoundingBoxSerializer : KSerializer<BoundingBox> {
    private val doubleArraySerializer = DoubleArraySerializer()

    /**
     * Everything but serialName comes from the array descriptor, so the format sees a double array
     * reported under its own name.
     */
    override val descriptor: SerialDescriptor =
        object : SerialDescriptor by doubleArraySerializer.descriptor {
            override val serialName: String = "BoundingBox"
        }

    // Encoded as a double array in the order east, north, west, south.
    override fun deserialize(decoder: Decoder): BoundingBox {
        // Destructuring reads indices 0 to 3. An array shorter than four throws, and any extra
        // elements are ignored.
        val (east, north, west, south) = doubleArraySerializer.deserialize(decoder)
        return BoundingBox(north = north, east = east, south = south, west = west)
    }

    override fun serialize(encoder: Encoder, value: BoundingBox): Unit {
        // Must use the same index order that deserialize destructures, or a round trip swaps
        // sides.
        doubleArraySerializer.serialize(
            encoder,
            doubleArrayOf(value.east, value.north, value.west, value.south),
        )
    }
}
