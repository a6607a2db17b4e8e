package fr.ixvator.features.dallatra.controller

import android.os.Parcel
import android.os.Parcelable
import app.category3.ParcelableCreator

/**
 * State for the account part creation controller.
 *
 * @param progress Value of the progress bar
 * @param isUpVisible Whether the up button is visible
 * @param isProgressVisible Whether the progress bar is visible
 */
internal data class DallaTraControllerState(
    val progress: Float,
    val isUpVisible: Boolean,
    val isProgressVisible: Boolean
) : Parcelable {

    /**
     * The shown write order is progress as a float, then each flag as an int (1 or 0); whatever
     * CREATOR reads must follow that order.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DallaTraControllerState> = ParcelableCreator(4)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as ints, so each flag takes four bytes in the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeFloat(progress)
            writeInt(if (isUpVisible) 1 else 0)
            writeInt(if (isProgressVisible) 1 else 0)
        }
    }
}
