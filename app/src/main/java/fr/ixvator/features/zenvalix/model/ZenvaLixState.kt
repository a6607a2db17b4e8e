/*
 * Holds the screen state for a bundle: the loaded content (which may be absent), a loading flag
 * and a failure flag. It serializes the content inline behind a presence flag, followed by the two
 * booleans. Every constructor parameter has a default, so ZenvaLixState() describes an empty,
 * idle, non-failed state.
 */
package fr.ixvator.features.zenvalix.model

import android.os.Parcel
import android.os.Parcelable

data class ZenvaLixState(
    val zenvaLix: ZenvaLixUi? = null,
    val isLoading: Boolean = false,
    val loadFailed: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            ZenvaLixUi.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (zenvaLix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The content is written inline without a class name, which is why reading uses
            // ZenvaLixUi.CREATOR directly rather than readParcelable.
            zenvaLix.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (loadFailed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenvaLixState> =
            object : Parcelable.Creator<ZenvaLixState> {
                override fun createFromParcel(parcel: Parcel): ZenvaLixState =
                    ZenvaLixState(parcel)

                override fun newArray(size: Int): Array<ZenvaLixState?> =
                    arrayOfNulls(size)
            }
    }
}
