/*
 * Holds four switch flags for a bundle preference and lets Android save and restore them through a
 * Parcel. writeToParcel stores each flag as an int, 1 for true and 0 for false. The private Parcel
 * constructor reads them back in the same fixed order, so the two methods must change together.
 */
package fr.ixvator.features.bundlediscountsettings.ui.entities

import android.os.Parcel
import android.os.Parcelable

data class BundlePreferenceState(
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val isDiscountSettingsEnabled: Boolean,
    val isEligibleToBundleActivation: Boolean
) : Parcelable {
    /**
     * Each read maps a nonzero int to true, and the reads go in the order that writeToParcel
     * writes. Reordering only one side would silently swap flags.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isDiscountSettingsEnabled) 1 else 0)
        parcel.writeInt(if (isEligibleToBundleActivation) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundlePreferenceState> =
            object : Parcelable.Creator<BundlePreferenceState> {
                override fun createFromParcel(parcel: Parcel): BundlePreferenceState =
                    BundlePreferenceState(parcel)

                override fun newArray(size: Int): Array<BundlePreferenceState?> =
                    arrayOfNulls(size)
            }
    }
}
