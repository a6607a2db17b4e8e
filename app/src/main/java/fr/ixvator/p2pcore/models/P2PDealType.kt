/*
 * Two deal types; @Parcelize makes them Parcelable for Android Parcel transfer.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class P2PDealType : Parcelable {
    PURCHASE,
    SALE,
}
