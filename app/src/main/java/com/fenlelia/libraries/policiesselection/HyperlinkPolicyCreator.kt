/*
 * Rebuilds a Policy.Hyperlink by reading its text id and then the nested checkbox inline through
 * Checkbox.CREATOR, in the same order as Hyperlink.writeToParcel.
 */
package com.fenlelia.libraries.policiesselection

import android.os.Parcel
import android.os.Parcelable

internal class HyperlinkPolicyCreator : Parcelable.Creator<Policy.Hyperlink> {
    override fun createFromParcel(parcel: Parcel) =
        Policy.Hyperlink(parcel.readInt(), Policy.Checkbox.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<out Policy.Hyperlink?> = arrayOfNulls(size)
}
