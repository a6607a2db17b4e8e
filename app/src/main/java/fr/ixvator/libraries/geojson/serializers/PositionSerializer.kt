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

internal object PositionSerializer : KSerializer<GeoJson.Position> {

    private val delegate: KSerializer<List<Double>> = ListSerializer(Double.serializer())

    override val descriptor: SerialDescriptor = SerialDescriptor("Position", delegate.descriptor)

    override fun serialize(encoder: Encoder, value: GeoJson.Position) {
        encoder.encodeSerializableValue(
            delegate,
            listOfNotNull(value.longitude, value.latitude, value.altitude),
        )
    }

    override fun deserialize(decoder: Decoder): GeoJson.Position {
        // Axes are read through the list's longitude, latitude and altitude extensions, so the
        // order matches what serialize writes.
        return decoder.decodeSerializableValue(delegate).let {
            GeoJson.Position(longitude = it.longitude, latitude = it.latitude, altitude = it.altitude)
        }
    }
}
