/*
 * Rebuilds the screen state from a parcel: two ints become flags, then two nested parcelables are
 * read, in a fixed order.
 */
package fr.ixvator.features.galnemex.password

import android.os.Parcel
import android.os.Parcelable

class GalneMexPasswordStateCreator : Parcelable.Creator<GalneMexPasswordState> {

    override fun createFromParcel(parcel: Parcel): GalneMexPasswordState {
        return GalneMexPasswordState(
            isLoading = parcel.readInt() != 0,
            isCorrect = parcel.readInt() != 0,
            event = parcel.readParcelable<GalneMexPasswordState.Event>(
                GalneMexPasswordState::class.java.classLoader
            ) as GalneMexPasswordState.Event,
            passwordError = parcel.readParcelable<GalneMexPasswordState.PasswordError>(
                GalneMexPasswordState::class.java.classLoader
            ) as GalneMexPasswordState.PasswordError
        )
    }

    override fun newArray(size: Int): Array<GalneMexPasswordState?> = arrayOfNulls(size)

}
