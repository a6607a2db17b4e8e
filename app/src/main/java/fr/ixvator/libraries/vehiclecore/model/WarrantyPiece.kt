/*
 * Parcelable pair of drawable and string resource ids, shown together for one warranty item.
 */
package fr.ixvator.libraries.vehiclecore.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyPiece(
    @DrawableRes val imageRes: Int,
    @StringRes val labelRes: Int
) : Parcelable
