/*
 * Lists the bundle statuses for a feature. The four annotated constants map to snake_case wire
 * strings through @SerialName.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.option

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BundleResponse {
    @SerialName("bundle")
    BUNDLE,

    @SerialName("complimentary")
    COMPLIMENTARY,

    @SerialName("out_of_bundle")
    OUT_OF_BUNDLE,

    @SerialName("not_included")
    NOT_INCLUDED,

    UNKNOWN,
}
