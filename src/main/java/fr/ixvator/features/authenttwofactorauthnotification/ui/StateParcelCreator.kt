/*
 * Rebuilds the full confirmation state from a parcel, reading the event, the loading flag and the
 * notification data in that fixed order.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import android.os.Parcel
import android.os.Parcelable
import authentication.AuthentNotificationData

internal class StateParcelCreator :
    Parcelable.Creator<TwoFactorAuthAttemptConfirmationState> {

    override fun createFromParcel(
        parcel: Parcel,
    ): TwoFactorAuthAttemptConfirmationState =
        TwoFactorAuthAttemptConfirmationState(
            event = parcel.readParcelable(
                TwoFactorAuthAttemptConfirmationState::class.java.classLoader
            ),
            isLoading = when (parcel.readInt()) {
                // Only 0 means not loading; any other int, such as 1 or -1, gives true.
                0 -> false
                else -> true
            },
            notificationData = parcel.readSerializable() as AuthentNotificationData
        )

    override fun newArray(size: Int): Array<TwoFactorAuthAttemptConfirmationState?> =
        arrayOfNulls(size)
}
