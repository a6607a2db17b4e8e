/*
 * Parcelable entry for one package size choice, pairing the size with two Int labels and a
 * selection flag.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormatSizeUIModel(
    val packageSize: PackageSizeUiModel,
    val formatSizeLabel: Int,
    val description: Int,
    val isSelected: Boolean,
) : Parcelable
