/*
 * Carries the login screen's arguments across a parcel: the navigation source that opened it and a
 * bundle to hand on afterwards. The caller is stored by its enum name and restored with valueOf,
 * which throws if the name matches no constant.
 */
package fr.ixvator.features.login

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.adview.section.NavigationSource

public data class LoginArgsHolder(
    val caller: NavigationSource,
    val packageToDeliver: Bundle,
) : Parcelable {
    /**
     * With no bundle given, this starts with an empty bundle.
     */
    public constructor(caller: NavigationSource) : this(caller, bundleOf())

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<LoginArgsHolder> = object : Parcelable.Creator<LoginArgsHolder> {
            // Reads in the same order writeToParcel writes: the caller name string first, then the
            // bundle; a null in either throws.
            override fun createFromParcel(parcel: Parcel) = LoginArgsHolder(
                caller = NavigationSource.valueOf(parcel.readString()!!),
                packageToDeliver = parcel.readBundle(LoginArgsHolder::class.java.classLoader)!!,
            )

            override fun newArray(size: Int): Array<LoginArgsHolder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caller.name)
        parcel.writeBundle(packageToDeliver)
    }
}
