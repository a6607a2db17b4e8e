/*
 * Bundles the resource ids for a modal's title, text, image, image description and button, plus a
 * centering flag, as a Parcelable.
 */
package fr.ixvator.features.garnotec.ui.views.modal

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarnoTecModalUI(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int,
    @StringRes val imageContentDescRes: Int,
    @StringRes val buttonTextRes: Int,
    val centered: Boolean
) : Parcelable
