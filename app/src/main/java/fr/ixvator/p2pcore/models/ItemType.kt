/*
 * Lists the item kinds, each paired with a lowercase raw string value.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ItemType(val rawValue: String) : Parcelable {
    AD("ad"),
    BUNDLE("bundle"),
    UNKNOWN("unknown");
}
