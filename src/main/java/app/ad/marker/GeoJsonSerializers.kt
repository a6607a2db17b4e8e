/*
 * Exposes the GeoJson serializer, and builds a RawVehiclePricingSerializer from an AnswerJson
 * receiver through ComposeHost with an empty configuration block.
 */
package app.ad.marker

import app.lanmetra.creation.ComposeHost
import kotlinx.serialization.KSerializer
import fr.ixvator.libraries.geojson.GeoJson
import kg0.AnswerJson
import kg0.RawVehiclePricingSerializer

public object GeoJsonSerializers {

    public fun serializer(): KSerializer<GeoJson> {
        return GeoJson.serializer()
    }

    public fun AnswerJson.createSerializer(): RawVehiclePricingSerializer {
        return ComposeHost.deriveSerializer(this) { }
    }
}
