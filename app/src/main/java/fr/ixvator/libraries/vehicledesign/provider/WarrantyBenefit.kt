/*
 * One displayable benefit row: a title string resource, an optional details resource, and whether
 * the row shows while the list is collapsed.
 */
package fr.ixvator.libraries.vehicledesign.provider

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
data class WarrantyBenefit(
    val visibleWhenCollapsed: Boolean = true,
    @StringRes val infoResId: Int,
    @StringRes val additionalInfoResId: Int? = null,
)
