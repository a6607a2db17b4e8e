/*
 * Holds the whole discount-settings screen state: the discounts page, the preference flags, a
 * loading flag and an error type. writeToParcel writes the two nested objects inline, then the
 * boolean, then the error's enum name. The private constructor reads them back in the same order,
 * using each nested type's CREATOR directly. By default the state has discounts disabled, all
 * preference flags false, no loading and the error DiscountSettingsType.None.
 */
package fr.ixvator.features.bundlediscountsettings.ui.entities

import android.os.Parcel
import android.os.Parcelable
import errors.DiscountSettingsType

data class ObmeNoSettingsState(
    val discounts: BundleSellerDiscountsPage = BundleSellerDiscountsPage(isEnabled = false),
    val preferenceState: BundlePreferenceState = BundlePreferenceState(false, false, false, false),
    val isLoading: Boolean = false,
    val error: DiscountSettingsType = DiscountSettingsType.None
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        BundleSellerDiscountsPage.CREATOR.createFromParcel(parcel),
        BundlePreferenceState.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        enumValueOf<DiscountSettingsType>(parcel.readString()!!)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested objects are written without class names, so the reading order in the
        // constructor must mirror these calls exactly.
        discounts.writeToParcel(parcel, flags)
        preferenceState.writeToParcel(parcel, flags)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeString(error.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObmeNoSettingsState> =
            object : Parcelable.Creator<ObmeNoSettingsState> {
                override fun createFromParcel(parcel: Parcel): ObmeNoSettingsState =
                    ObmeNoSettingsState(parcel)

                override fun newArray(size: Int): Array<ObmeNoSettingsState?> =
                    arrayOfNulls(size)
            }
    }
}
