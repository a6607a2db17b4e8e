package fr.ixvator.repositories.district.entities

import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.serialization.Serializable

/** The properties of a district feature in the district GeoJSON: its name. */
@Serializable
data class Properties(
    val name: String? = null,
) : GeoJson.Properties
