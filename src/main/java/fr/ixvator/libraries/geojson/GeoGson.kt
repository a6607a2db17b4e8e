/*
 * Models GeoJSON objects as Gson-bindable data classes and supplies the adapters that read and
 * write them. Gson reaches them through the public TypeAdapterFactory, which asks three private
 * factories in turn. Two of them choose a Feature, FeatureCollection or Geometry subclass from the
 * JSON "type" member, and the third maps the flat bbox array to a BoundingBox split into sw and ne
 * halves. Each parsed object then converts to the GeoJson model through toGeoJson. The factory
 * must be registered with the Gson instance for the type dispatch and bbox handling to apply.
 */
package fr.ixvator.libraries.geojson

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory

/**
 * Gson representation of GeoJSON objects.
 */
sealed class GeoGson {

    /**
     * Read and written through BoundingBoxTypeAdapter rather than field reflection, so in JSON it
     * is a flat number array, not an object with sw and ne.
     */
    abstract val bbox: BoundingBox?
    abstract fun toGeoJson(): GeoJson

    companion object {
        /**
         * Name of the JSON member whose value, such as "Feature", GeoGsonTypeAdapterFactory uses
         * to choose the subclass on read and writes back on output.
         */
        const val TYPE_KEY = "type"
    }

    // region FeatureCollection Object
    data class FeatureCollection<Properties>(
        @SerializedName("features") val features: List<Feature<Properties>>? = null,
        @SerializedName("bbox") override val bbox: BoundingBox? = null,
    ) : GeoGson() {
        /**
         * Delegates to an extension function; the Properties type argument carries through
         * unchanged, so property values are never reinterpreted here.
         */
        override fun toGeoJson(): GeoJson.FeatureCollection<Properties> = toGeoJsonFeatureCollection()

        companion object {
            const val TYPE = "FeatureCollection"
        }
    }
    // endregion

    // region Feature Object
    data class Feature<Properties>(
        @SerializedName("id") val id: Any? = null,
        @SerializedName("geometry") val geometry: Geometry? = null,
        @SerializedName("properties") val properties: Properties? = null,
        @SerializedName("bbox") override val bbox: BoundingBox? = null,
    ) : GeoGson() {
        override fun toGeoJson(): GeoJson.Feature<Properties> = toGeoJsonFeature()

        companion object {
            const val TYPE = "Feature"
        }
    }
    // endregion

    // region Geometry Object
    sealed class Geometry {
        /**
         * Geometry is a separate sealed hierarchy from GeoGson, so its subtypes get their own
         * runtime factory and discriminator.
         */
        abstract fun toGeoJson(): GeoJson.Geometry

        data class Point(
            @SerializedName("coordinates") val position: List<Double>? = null,
        ) : Geometry() {
            /**
             * Each geometry below differs only in the nesting depth of its "coordinates" list: one
             * position, a list of positions, and up to four levels for MultiPolygon.
             */
            override fun toGeoJson() = toGeoJsonPoint()

            companion object {
                const val TYPE = "Point"
            }
        }

        data class MultiPoint(
            @SerializedName("coordinates") val positions: List<List<Double>>? = null,
        ) : Geometry() {
            override fun toGeoJson() = toGeoJsonMultiPoint()

            companion object {
                const val TYPE = "MultiPoint"
            }
        }

        data class LineString(
            @SerializedName("coordinates") val line: List<List<Double>>? = null,
        ) : Geometry() {
            override fun toGeoJson() = toGeoJsonLineString()

            companion object {
                const val TYPE = "LineString"
            }
        }

        data class MultiLineString(
            @SerializedName("coordinates") val lines: List<List<List<Double>>>? = null,
        ) : Geometry() {
            override fun toGeoJson() = toGeoJsonMultiLineString()

            companion object {
                const val TYPE = "MultiLineString"
            }
        }

        data class Polygon(
            @SerializedName("coordinates") val surface: List<List<List<Double>>>? = null,
        ) : Geometry() {
            override fun toGeoJson() = toGeoJsonPolygon()

            companion object {
                const val TYPE = "Polygon"
            }
        }

        data class MultiPolygon(
            @SerializedName("coordinates") val surfaces: List<List<List<List<Double>>>>? = null,
        ) : Geometry() {
            override fun toGeoJson() = toGeoJsonMultiPolygon()

            companion object {
                const val TYPE = "MultiPolygon"
            }
        }

        data class GeometryCollection(
            @SerializedName("geometries") val geometries: List<Geometry>? = null,
        ) : Geometry() {
            override fun toGeoJson() = toGeoJsonGeometryCollection()

            companion object {
                const val TYPE = "GeometryCollection"
            }
        }

        companion object {
            /**
             * Same "type" member name as GeoGson.TYPE_KEY, kept separately for
             * GeometryTypeAdapterFactory.
             */
            internal const val TYPE_KEY = "type"
        }
    }
    // endregion

    // region Bounding Box
    data class BoundingBox(
        val sw: List<Double>,
        val ne: List<Double>,
    ) {
        /**
         * Returns a nullable result, so callers must handle null even when this box was parsed.
         */
        fun toGeoJson(): GeoJson.BoundingBox? = toGeoJsonBoundingBox()
    }
    // endregion

    // region TypeAdapterFactory
    object TypeAdapterFactory : com.google.gson.TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): com.google.gson.TypeAdapter<T>? {
            // The sequence is lazy, so factories are asked in the listed order and stop at the
            // first non-null adapter; a factory returns null for types it does not handle, and a
            // null result here lets Gson fall back to its own adapters.
            return sequenceOf(
                GeoGsonTypeAdapterFactory,
                GeometryTypeAdapterFactory,
                BoundingBoxTypeAdapterFactory,
            )
                .mapNotNull { typeAdapterFactory -> typeAdapterFactory.create(gson, type) }
                .firstOrNull()
        }
    }

    /**
     * On read, the "type" value selects the registered class, for example "Feature" gives Feature;
     * a label that is not registered fails with a JsonParseException from the library.
     */
    private object GeoGsonTypeAdapterFactory : com.google.gson.TypeAdapterFactory by RuntimeTypeAdapterFactory
        .of(GeoGson::class.java, TYPE_KEY)
        .registerSubtype(Feature::class.java, Feature.TYPE)
        .registerSubtype(FeatureCollection::class.java, FeatureCollection.TYPE)

    /**
     * GeometryCollection.geometries is a List of Geometry, so each nested element is dispatched by
     * its own "type" member through this same factory.
     */
    private object GeometryTypeAdapterFactory : com.google.gson.TypeAdapterFactory by RuntimeTypeAdapterFactory
        .of(Geometry::class.java, Geometry.TYPE_KEY)
        .registerSubtype(Geometry.Point::class.java, Geometry.Point.TYPE)
        .registerSubtype(Geometry.MultiPoint::class.java, Geometry.MultiPoint.TYPE)
        .registerSubtype(Geometry.LineString::class.java, Geometry.LineString.TYPE)
        .registerSubtype(Geometry.MultiLineString::class.java, Geometry.MultiLineString.TYPE)
        .registerSubtype(Geometry.Polygon::class.java, Geometry.Polygon.TYPE)
        .registerSubtype(Geometry.MultiPolygon::class.java, Geometry.MultiPolygon.TYPE)
        .registerSubtype(Geometry.GeometryCollection::class.java, Geometry.GeometryCollection.TYPE)

    private object BoundingBoxTypeAdapter : TypeAdapter<BoundingBox>() {
        // Writes all sw axes and then all ne axes into one array, so sw [1,2] with ne [3,4] gives
        // [1,2,3,4]; read splits that back the same way.
        override fun write(jsonWriter: JsonWriter, boundingBox: BoundingBox?) {
            if (boundingBox == null) {
                jsonWriter.nullValue()
                return
            }

            jsonWriter.beginArray()
            boundingBox.sw.forEach {
                jsonWriter.value(it)
            }
            boundingBox.ne.forEach {
                jsonWriter.value(it)
            }
            jsonWriter.endArray()
        }

        // Consumes the whole array before checking its length, so on a bad length the reader is
        // already past the bbox when the exception is thrown.
        override fun read(jsonReader: JsonReader): BoundingBox? {
            val doubles = mutableListOf<Double>()

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            jsonReader.beginArray()

            // The array length should be 2*d where d is the number of dimensions
            // i.e. 4 for 2D and 6 for 3D spaces
            while (jsonReader.hasNext()) {
                doubles.add(jsonReader.nextDouble())
            }

            jsonReader.endArray()

            // Accepts an even length of at least 4 and splits it in half: [1,2,3,4] gives sw [1,2]
            // and ne [3,4], and six values give three axes each. Lengths such as 0, 2 or 5 throw
            // BoundingBoxParseException.
            return doubles
                .takeIf { it.size >= 4 && it.size % 2 == 0 }
                ?.let { it.take(it.size / 2) to it.drop(it.size / 2) }
                ?.let { (sw, ne) -> BoundingBox(sw, ne) }
                ?: throw BoundingBoxParseException()
        }
    }

    private object BoundingBoxTypeAdapterFactory : com.google.gson.TypeAdapterFactory {
        /**
         * Matches only the exact raw class BoundingBox; the cast to TypeAdapter<T> holds because T
         * is BoundingBox in that branch, and every other type gets null.
         */
        override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? = when (type.rawType) {
            BoundingBox::class.java -> BoundingBoxTypeAdapter
            else -> null
        } as TypeAdapter<T>?
    }
    // endregion

    class BoundingBoxParseException : JsonParseException(
        "The value of the bbox member MUST be an array of length " +
            "2*n where n is the number of dimensions represented in the contained geometries, with " +
            "all axes of the most southwesterly point followed by all axes of the more " +
            "northeasterly point.  The axes order of a bbox follows the axes order of " +
            "geometries.",
    )
}
