package fr.ixvator.libraries.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LinearRingSerializer : KSerializer<GeoJson.LinearRing> {

    /**
     * A ring is written as a list of positions, the same way as a line.
     */
    private val delegate: KSerializer<List<GeoJson.Position>> = ListSerializer(PositionSerializer)

    override val descriptor: SerialDescriptor = SerialDescriptor("LinearRing", delegate.descriptor)

    override fun serialize(encoder: Encoder, value: GeoJson.LinearRing) {
        encoder.encodeSerializableValue(delegate, value.positions)
    }

    /**
     * The positions are taken as decoded; neither closure nor count is checked here.
     */
    override fun deserialize(decoder: Decoder): GeoJson.LinearRing {
        return GeoJson.LinearRing(decoder.decodeSerializableValue(delegate))
    }
}
