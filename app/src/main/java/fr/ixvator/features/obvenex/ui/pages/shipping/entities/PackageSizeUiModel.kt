/*
 * Parcelable enum of the three package sizes that select size-specific shipping options.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PackageSizeUiModel : Parcelable {
    SMALL,
    MEDIUM,
    LARGE
}
