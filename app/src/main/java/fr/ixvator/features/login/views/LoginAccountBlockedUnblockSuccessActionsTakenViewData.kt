/*
 * One row of the unblock actions list: a string resource id for the label and whether that action
 * was taken. It is Parcelable so rows can travel in a Bundle.
 */
package fr.ixvator.features.login.views

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
@Parcelize
data class LoginAccountBlockedUnblockSuccessActionsTakenViewData(
    val isActionTaken: Boolean,
    @StringRes val actionTextId: Int,
) : Parcelable
