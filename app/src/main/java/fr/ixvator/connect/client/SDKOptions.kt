package fr.ixvator.connect.client

import android.os.Parcel
import android.os.Parcelable

/**
 * Immutable set of options used during the connect process.
 * @param useCCT whether the CCT should be used or not.
 * @param matchesAnyBrowser whether any browser should be matched or not.
 */
public data class SDKOptions(
    val useCCT: Boolean,
    val matchesAnyBrowser: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 and read back as == 1, so any other int becomes false.
        // useCCT must come before matchesAnyBrowser to match createFromParcel.
        out.writeInt(if (useCCT) 1 else 0)
        out.writeInt(if (matchesAnyBrowser) 1 else 0)
    }

    public companion object CREATOR : Parcelable.Creator<SDKOptions> {
        override fun createFromParcel(parcel: Parcel) = SDKOptions(
            useCCT = parcel.readInt() == 1,
            matchesAnyBrowser = parcel.readInt() == 1,
        )

        override fun newArray(size: Int): Array<SDKOptions?> = arrayOfNulls(size)
    }
}
