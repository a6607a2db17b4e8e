/*
 * Resource ids for connectivity error step: header, message and retry button text as string
 * resources, and an illustration drawable.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectivityErrorViewState(
    @StringRes val header: Int,
    @StringRes val message: Int,
    @StringRes val retryButtonTitle: Int,
    @DrawableRes val illustrationDrawable: Int
) : Parcelable
