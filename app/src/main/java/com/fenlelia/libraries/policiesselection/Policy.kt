/*
 * Declares two parcelable policy kinds: a checkbox with a checked state and a text resource, and a
 * hyperlink that wraps a checkbox. Each one writes its fields in the order its creator reads them
 * back.
 */
package com.fenlelia.libraries.policiesselection

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

sealed interface Policy : Parcelable {

    data class Checkbox(val isChecked: Boolean, @StringRes val textId: Int) : Policy {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean goes out as 1 or 0, and the creator reads any nonzero int as checked.
            dest.writeInt(if (isChecked) 1 else 0)
            dest.writeInt(textId)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Checkbox> = CheckboxPolicyCreator()
        }
    }

    data class Hyperlink(@StringRes val textId: Int, val checkboxPolicy: Checkbox) : Policy {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(textId)
            // The checkbox is written inline with no class header, so it has to be read back with
            // Checkbox.CREATOR directly.
            checkboxPolicy.writeToParcel(dest, flags)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Hyperlink> = HyperlinkPolicyCreator()
        }
    }
}
