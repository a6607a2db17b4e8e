/*
 * Rebuilds a Policy.Checkbox from a parcel, reading the checked flag as an int where any nonzero
 * value means checked, then the text resource id.
 */
package com.fenlelia.libraries.policiesselection

import android.os.Parcel
import android.os.Parcelable

internal class CheckboxPolicyCreator : Parcelable.Creator<Policy.Checkbox> {
    override fun createFromParcel(parcel: Parcel): Policy.Checkbox =
        Policy.Checkbox(parcel.readInt() != 0, parcel.readInt())

    override fun newArray(size: Int): Array<out Policy.Checkbox?> = arrayOfNulls(size)
}
