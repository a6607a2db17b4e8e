/*
 * Parcelable view data pairing whether an action was taken with the Int id of its text.
 */
package fr.ixvator.features.login.entities

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LoginAccountBlockedUnblockSuccessActionsTakenViewData(
    val isActionTaken: Boolean,
    val actionTextId: Int
) : Parcelable
