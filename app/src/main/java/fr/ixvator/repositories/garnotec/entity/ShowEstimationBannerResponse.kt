/*
 * Carries a single optional did_estimation flag, which decodes to null when the key is absent.
 */
package fr.ixvator.repositories.garnotec.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ShowEstimationBannerResponse(
    @SerialName("did_estimation")
    val didEstimation: Boolean? = null
)
