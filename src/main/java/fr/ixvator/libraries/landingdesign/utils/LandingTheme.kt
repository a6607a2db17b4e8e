/*
 * Lists three landing themes, each carrying a string id that toString returns. It is Parcelable,
 * and CREATOR is delegated to ModelParcelCreator.
 */
package fr.ixvator.libraries.landingdesign.utils

import android.os.Parcel
import android.os.Parcelable
import app.landing3.ModelParcelCreator

/**
 * Theme to apply on landing
 *
 * @property value id of the theme.
 */
enum class LandingTheme(val value: String) : Parcelable {
    DEFAULT("background"),
    NEUTRAL("neutral"),
    VARIANT("variant");

    override fun toString(): String = value

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LandingTheme> = ModelParcelCreator(24)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name rather than the id, so DEFAULT is written as "DEFAULT", not
        // "background".
        dest.writeString(name)
    }
}
