/*
 * Describes a point of interest's properties as decoded with kotlinx.serialization: a category
 * read through CategorySerializer, a name, and optional urban transport data grouped by mode.
 */
package fr.ixvator.repositories.pointofinterest.entities

import fr.ixvator.libraries.pointofinterest.Category
import app.ad.marker.GarvaFen
import serializer.CategorySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * POI properties
 */
@Serializable
data class Properties(
    @SerialName("category_id")
    @Serializable(CategorySerializer::class)
    val category: Category?,

    @SerialName("name")
    val name: String?,

    @SerialName("urban_transport")
    val transports: Transports? = null
): GarvaFen {

    /**
     * Each mode stays null when its key is absent, so a network can carry any subset of metro,
     * RER, train and tram.
     */
    @Serializable
    data class Transports(
        @SerialName("network_id")
        val id: String,

        @SerialName("metro")
        val metro: Transport? = null,

        @SerialName("rer")
        val rer: Transport? = null,

        @SerialName("train")
        val train: Transport? = null,

        @SerialName("tram")
        val tram: Transport? = null,
    )

    /**
     * An absent lines key decodes to an empty list rather than null.
     */
    @Serializable
    data class Transport(
        @SerialName("label")
        val label: String,

        @SerialName("lines")
        val lines: List<Line> = emptyList()
    ) {

        @Serializable
        data class Line(
            @SerialName("name")
            val name: String
        )
    }
}
