/*
 * Parcelable set of string resource ids for the top-up action's title, description and button
 * label.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasicProductHighlightViewState(
    @StringRes val topUpActionTitle: Int,
    @StringRes val topUpActionDescription: Int,
    @StringRes val topUpActionButtonTitle: Int
) : Parcelable
