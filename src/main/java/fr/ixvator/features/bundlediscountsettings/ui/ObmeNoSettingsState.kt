/*
 * Parcelable screen state for the bundle discount settings, stored whole in the saved state
 * handle; the defaults mean empty discounts, not loading and no errors.
 */
package fr.ixvator.features.bundlediscountsettings.ui

import android.os.Parcelable
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import kotlinx.parcelize.Parcelize

@Parcelize
data class ObmeNoSettingsState(
    val discounts: BundleSellerDiscounts = BundleSellerDiscounts(),
    val isLoading: Boolean = false,
    val loadFailed: Boolean = false,
    val saveFailed: Boolean = false,
) : Parcelable
