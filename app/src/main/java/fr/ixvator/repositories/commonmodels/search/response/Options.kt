package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The paid options of an ad in a search response. */
@Serializable
data class Options(
    @SerialName("has_option") val hasOption: Boolean = false,
    @SerialName("booster") val isBooster: Boolean = false,
    @SerialName("photosup") val isPhotosup: Boolean = false,
    @SerialName("urgent") val isUrgent: Boolean = false,
    @SerialName("highlight") val isHighlight: Boolean = false,
    @SerialName("gallery") val isGallery: Boolean = false,
    @SerialName("sub_toplist") val isTopList: Boolean = false,
)
