/*
 * Pairs a drawable resource ID and a string resource ID into a parcelable warranty piece item.
 */
package fr.ixvator.daltador.ui.warranty.model

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
public data class WarrantyPiece(
    @DrawableRes val imageRes: Int,
    @StringRes val labelRes: Int,
) : Parcelable
