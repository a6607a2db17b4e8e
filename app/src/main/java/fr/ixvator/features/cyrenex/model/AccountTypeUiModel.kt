/*
 * Parcelable account kind with three stateless cases, so it can travel in intent extras or
 * bundles.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AccountTypeUiModel : Parcelable {
    @Parcelize
    object Unknown : AccountTypeUiModel
    @Parcelize
    object Part : AccountTypeUiModel
    @Parcelize
    object Pro : AccountTypeUiModel
}
