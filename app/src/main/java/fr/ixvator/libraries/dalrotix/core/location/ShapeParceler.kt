package fr.ixvator.libraries.dalrotix.core.location

import android.os.Parcel
import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.parcelize.Parceler

/** A location's shape travels in a parcel as its GeoJSON text; no shape, no text. */
internal object ShapeParceler : Parceler<GeoJson.Geometry?> {
    override fun create(parcel: Parcel): GeoJson.Geometry? =
        parcel.readString()?.let { GeoJson.Json.decodeFromString(GeoJson.Geometry.serializer(), it) }

    override fun GeoJson.Geometry?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { GeoJson.Json.encodeToString(GeoJson.Geometry.serializer(), it) })
    }
}
