/*
 * Display values for a radius slider; radiusIndex and radiusCount stay -1 until a radius list is
 * mapped in.
 */
package fr.ixvator.features.searchlocation.ui.compose.state

data class RadiusSliderUiState(
    val radiusLabel: String? = null,
    val isRadiusLabelVisible: Boolean = true,
    val radiusMinLabel: String = "",
    val radiusMaxLabel: String = "",
    val radiusIndex: Int = -1,
    val radiusCount: Int = -1
)
