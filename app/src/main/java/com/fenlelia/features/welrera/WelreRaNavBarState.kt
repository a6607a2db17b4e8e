/*
 * Holds three flags for which nav bar buttons are enabled and makes them Parcelable, so the state
 * can be passed in a Bundle or Intent. Each flag is written as an int, 1 or 0, and read back in
 * the same order: up, quit, picture.
 */
package com.fenlelia.features.welrera

import android.os.Parcel
import android.os.Parcelable

/**
 * State information to display button in the Nav bar behaviour depending on the state of the module.
 */
data class WelreRaNavBarState(
        val isUpEnabled: Boolean,
        val isQuitEnabled: Boolean,
        val isPictureEnabled: Boolean
) : Parcelable {

    companion object {

        /**
         * Ready-made presets: up is enabled in all three, and each preset turns on one more button
         * than the one before.
         */
        val UP_ONLY = WelreRaNavBarState(true, false, false)
        val UP_AND_QUIT = WelreRaNavBarState(true, true, false)
        val ALL_ENABLED = WelreRaNavBarState(true, true, true)

        @JvmField
        val CREATOR: Parcelable.Creator<WelreRaNavBarState> = object : Parcelable.Creator<WelreRaNavBarState> {
            // Reads must follow the write order in writeToParcel, and any nonzero int is read as
            // true.
            override fun createFromParcel(source: Parcel): WelreRaNavBarState =
                WelreRaNavBarState(
                        isUpEnabled = source.readInt() != 0,
                        isQuitEnabled = source.readInt() != 0,
                        isPictureEnabled = source.readInt() != 0
                )

            override fun newArray(size: Int): Array<WelreRaNavBarState?> = arrayOfNulls(size)
        }

    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(if (isUpEnabled) 1 else 0)
        dest.writeInt(if (isQuitEnabled) 1 else 0)
        dest.writeInt(if (isPictureEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
