/*
 * Closed, parcelable set of two singleton values, so a value can travel in an Android Bundle or
 * Intent.
 */
package fr.ixvator.libraries.notificationoptincore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SolbeNiaCaller : Parcelable {
    @Parcelize
    object Messaging : SolbeNiaCaller()

    @Parcelize
    object NotificationPreferences : SolbeNiaCaller()
}
