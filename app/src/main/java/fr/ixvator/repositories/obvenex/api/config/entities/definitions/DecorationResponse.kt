package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Decoration for the parameter (labels, placeholder, help texts etc).
 */
@Serializable
data class DecorationResponse(
    @SerialName("visual_representation") val visualRepresentation: VisualRepresentationResponse? = null,
    val label: String? = null,
    @SerialName("helper_text")
    val helperText: DecorationHelperTextResponse? = null,
    @SerialName("helper_modals")
    val helperModals: List<DecorationHelperModalResponse>? = null,
    @SerialName("informational_text")
    val informationalText: String? = null,
    @SerialName("placeholder")
    val placeholder: String? = null,
    @SerialName("accessible_placeholder")
    val accessiblePlaceholder: String? = null,
    @SerialName("is_max_length_visible")
    val isMaxLengthVisible: Boolean? = null,
    @SerialName("max_length")
    val maxLength: Int? = null,
    val unit: String? = null,
    @SerialName("banner")
    val decorationBanner: DecorationBannerResponse? = null,
    @SerialName("is_disabled")
    val isDisabled: Boolean? = null,
    val badge: String? = null,
    val chip: String? = null,
    val anchor: String? = null,
)
