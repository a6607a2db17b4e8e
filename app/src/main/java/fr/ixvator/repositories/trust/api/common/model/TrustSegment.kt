/*
 * Names each trust segment, serialized as a lowercase "ixvator-" string rather than the constant
 * name; the same strings are the keys of TrustSegmentCounts.
 */
package fr.ixvator.repositories.trust.api.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TrustSegment {
    @SerialName("ixvator-autorater")
    AUTO_RATER,

    @SerialName("ixvator-cc")
    CLICK_COLLECT,

    @SerialName("ixvator-f2f")
    FACE_TO_FACE,

    @SerialName("ixvator-facetofacebundle")
    FACE_TO_FACE_BUNDLE,

    @SerialName("ixvator-generalist")
    GENERALIST,

    @SerialName("ixvator-holiday-travel")
    HOLIDAY_TRAVEL,

    @SerialName("ixvator-purchasebundle")
    PURCHASE_BUNDLE
}
