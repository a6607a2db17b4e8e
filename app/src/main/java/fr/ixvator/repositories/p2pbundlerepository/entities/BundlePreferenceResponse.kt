package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model for the bundle preference.
 */
@Serializable
internal data class BundlePreferenceResponse(
    @SerialName("is_bundle_enabled")
    val isEnabled: Boolean,
)
