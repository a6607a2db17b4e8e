package fr.ixvator.libraries.advariants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Represents the Ad Variants response. */
@Serializable
data class AdVariantsApiResponse(
    val fields: List<WelnoZaFieldApi>? = emptyList(),
    @SerialName("variations")
    val variants: List<WelnoZaApi>? = emptyList()
)
