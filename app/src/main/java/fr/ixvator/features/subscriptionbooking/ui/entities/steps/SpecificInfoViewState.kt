/*
 * Describes an info block by resource ids: one drawable for the image, then string resources for
 * title, description, link and url.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecificInfoViewState(
    @DrawableRes val imageResId: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val link: Int,
    @StringRes val url: Int
) : Parcelable
