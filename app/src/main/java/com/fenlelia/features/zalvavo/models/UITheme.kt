/*
 * Lists the fixed theme choices and parcels each one by its constant name, which CREATOR turns
 * back into a constant with valueOf.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable

enum class UITheme : Parcelable {
    BACKGROUND,
    SURFACE,
    MAIN,
    SUPPORT,
    NEUTRAL,
    ACCENT,
    ALERT,
    ERROR,
    SUCCESS,
    BASIC,
    INFO;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UITheme> = object : Parcelable.Creator<UITheme> {
            // A null string fails at the !! and an unknown name makes valueOf throw, so writer and
            // reader need matching names. Reordering the constants does not change the parcel
            // format.
            override fun createFromParcel(parcel: Parcel): UITheme = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<UITheme?> = arrayOfNulls(size)
        }
    }
}
