/*
 * Parcelable state for the account switch card: either a signed-in account's display data, or an
 * empty slot tagged with the type of account to add.
 */
package fr.ixvator.libraries.switchaccountcomponents.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SwitchAccountCardState : Parcelable {
    @Parcelize
    data class WithAccount(
        val pseudo: String,
        val userId: String,
        val isPro: Boolean,
        val profilePictureUrl: String?,
        val pendingNotificationsCount: Int,
    ) : SwitchAccountCardState

    @Parcelize
    data class NoAccount(val accountTypology: AccountCardType) : SwitchAccountCardState
}
