/*
 * Pairs a banner id with one UIConfiguration for portrait and one for landscape, and compares,
 * hashes and parcels all three in that order.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.BannerId
import app.parcel.SwitchParcelCreator

class ZalvaVoUIContent(
    val bannerId: BannerId,
    val portraitConfiguration: UIConfiguration,
    val landscapeConfiguration: UIConfiguration,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZalvaVoUIContent) {
            return false
        }
        return bannerId == other.bannerId && portraitConfiguration == other.portraitConfiguration && landscapeConfiguration == other.landscapeConfiguration
    }

    override fun hashCode(): Int {
        // Same 31-based scheme as UIConfiguration. For example, hashes 1, 2 and 3 give (1*31 +
        // 2)*31 + 3 = 1026.
        return landscapeConfiguration.hashCode() + ((portraitConfiguration.hashCode() + (bannerId.hashCode() * 31)) * 31)
    }

    override fun toString(): String {
        return "ZalvaVoUIContent(bannerId=" + bannerId + ", portraitConfiguration=" + portraitConfiguration + ", landscapeConfiguration=" + landscapeConfiguration + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bannerId, flags)
        // Both configurations are non-null and of a fixed type, so they are written inline,
        // without the class name or null marker that writeParcelable adds for bannerId.
        portraitConfiguration.writeToParcel(dest, flags)
        landscapeConfiguration.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZalvaVoUIContent> = SwitchParcelCreator(18)
    }
}
