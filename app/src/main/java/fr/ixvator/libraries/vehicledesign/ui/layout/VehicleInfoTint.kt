package fr.ixvator.libraries.vehicledesign.ui.layout

import androidx.compose.runtime.Stable

/** Tint modes available on the platform */
@Stable
enum class VehicleInfoTint {
    /**
     * Neutral is the default look; Warning is for information that needs the user's attention.
     */
    Neutral,
    Warning
}
