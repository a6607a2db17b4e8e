package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/** Where a store is, with the shape (or point) it covers on a map. */
@Parcelize
@TypeParceler<GeoJson.Geometry, GeometryParceler>
data class Location(
    val address: String,
    val city: String,
    val latitude: Double,
    val longitude: Double,
    val zipcode: String,
    val region: String,
    val department: String,
    val label: String?,
    val shape: GeoJson.Geometry,
) : Parcelable

/** A geometry travels in a parcel as its GeoJSON text. */
internal object GeometryParceler : Parceler<GeoJson.Geometry> {
    override fun create(parcel: Parcel): GeoJson.Geometry =
        GeoJson.Json.decodeFromString(GeoJson.Geometry.serializer(), parcel.readString()!!)

    override fun GeoJson.Geometry.write(parcel: Parcel, flags: Int) {
        parcel.writeString(GeoJson.Json.encodeToString(GeoJson.Geometry.serializer(), this))
    }
}
