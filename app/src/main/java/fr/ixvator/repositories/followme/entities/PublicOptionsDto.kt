/*
 * Holds five boolean option flags that Gson reads from JSON.
 */
package fr.ixvator.repositories.followme.entities

import com.google.gson.annotations.SerializedName

/**
 * These fields are non-null with false defaults, and every parameter has a default, so Kotlin adds
 * a no-arg constructor and absent keys read as false.
 */
internal data class PublicOptionsDto(
    @SerializedName("has_option")
    val hasOption: Boolean = false,
    @SerializedName("booster")
    val booster: Boolean = false,
    @SerializedName("photosup")
    val photosup: Boolean = false,
    @SerializedName("urgent")
    val urgent: Boolean = false,
    @SerializedName("gallery")
    val gallery: Boolean = false
)
