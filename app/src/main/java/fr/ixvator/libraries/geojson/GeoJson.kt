package fr.ixvator.libraries.geojson

import app.geojson.serializers.BoundingBoxSerializer
import app.geojson.serializers.LineSerializer
import app.geojson.serializers.LinearRingSerializer
import app.geojson.serializers.PositionSerializer
import app.geojson.serializers.SurfaceSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GeoJSON objects (RFC 7946): features, feature collections and geometries, read and written with
 * kotlinx serialization through [Json] (the "type" member names the object's kind).
 */
@Serializable
sealed class GeoJson {

    /** The properties a feature carries. */
    interface Properties

    @Serializable
    @SerialName("FeatureCollection")
    data class FeatureCollection<P : Properties>(
        val features: List<Feature<P>> = emptyList(),
        @SerialName("bbox") val boundingBox: BoundingBox? = null,
    ) : GeoJson()

    @Serializable
    @SerialName("Feature")
    data class Feature<P : Properties>(
        val id: String? = null,
        val geometry: Geometry? = null,
        val properties: P? = null,
        @SerialName("bbox") val boundingBox: BoundingBox? = null,
    ) : GeoJson()

    @Serializable
    sealed class Geometry {

        @Serializable
        @SerialName("Point")
        data class Point(@SerialName("coordinates") val position: Position) : Geometry() {
            companion object {
                operator fun invoke(lat: Double, lng: Double): Point = Point(Position(latitude = lat, longitude = lng))
            }
        }

        @Serializable
        @SerialName("MultiPoint")
        data class MultiPoint(@SerialName("coordinates") val positions: List<Position>) : Geometry()

        @Serializable
        @SerialName("LineString")
        data class LineString(@SerialName("coordinates") val line: Line) : Geometry()

        @Serializable
        @SerialName("MultiLineString")
        data class MultiLineString(@SerialName("coordinates") val lines: List<Line>) : Geometry()

        @Serializable
        @SerialName("Polygon")
        data class Polygon(@SerialName("coordinates") val surface: Surface) : Geometry()

        @Serializable
        @SerialName("MultiPolygon")
        data class MultiPolygon(@SerialName("coordinates") val surfaces: List<Surface>) : Geometry()

        @Serializable
        @SerialName("GeometryCollection")
        data class GeometryCollection(val geometries: List<Geometry>) : Geometry()
    }

    /** A position; written as [longitude, latitude(, altitude)]. */
    @Serializable(with = PositionSerializer::class)
    data class Position(val latitude: Double, val longitude: Double, val altitude: Double? = null)

    @Serializable(with = LineSerializer::class)
    data class Line(val positions: List<Position>)

    /** A closed line: its first and last positions are the same. */
    @Serializable(with = LinearRingSerializer::class)
    data class LinearRing(val positions: List<Position>) {
        enum class Winding { CW, CCW }
    }

    /** A polygon's rings: the exterior first, then the holes. */
    @Serializable(with = SurfaceSerializer::class)
    data class Surface(val rings: List<LinearRing>)

    /** The south-west and north-east corners of a box. */
    @Serializable(with = BoundingBoxSerializer::class)
    data class BoundingBox(val sw: Position, val ne: Position)

    companion object {
        /** The Json format that reads and writes GeoJSON (kind in the "type" member). */
        val Json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json {
            classDiscriminator = "type"
            ignoreUnknownKeys = true
        }
    }
}

/** GeoJSON coordinates are [longitude, latitude, altitude?]. */
val List<Double>.longitude: Double get() = this[0]
val List<Double>.latitude: Double get() = this[1]
val List<Double>.altitude: Double? get() = getOrNull(2)

/** This ring wound as [winding] asks (its positions reversed when it turns the other way); unchanged for null. */
fun GeoJson.LinearRing.winding(winding: GeoJson.LinearRing.Winding?): GeoJson.LinearRing =
    if (winding == null || orientation().name == winding.name) this else copy(positions = positions.reversed())
