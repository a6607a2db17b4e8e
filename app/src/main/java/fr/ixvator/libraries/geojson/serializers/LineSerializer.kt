package fr.ixvator.libraries.geojson.serializers

import fr.ixvator.libraries.geojson.GeoJson

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LineSerializer : KSerializer<GeoJson.Line> {

    /**
     * A line is a list of positions, each written by PositionSerializer.
     */
    private val delegate: KSerializer<List<GeoJson.Position>> = ListSerializer(PositionSerializer)

    override val descriptor: SerialDescriptor = SerialDescriptor("Line", delegate.descriptor)

    override fun serialize(encoder: Encoder, value: GeoJson.Line) {
        encoder.encodeSerializableValue(delegate, value.positions)
    }

    /**
     * The decoded positions are passed on as they are; their count is not checked here.
     */
    override fun deserialize(decoder: Decoder): GeoJson.Line {
        return GeoJson.Line(decoder.decodeSerializableValue(delegate))
    }
}
