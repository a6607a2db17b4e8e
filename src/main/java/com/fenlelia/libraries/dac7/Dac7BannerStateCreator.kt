/*
 * Rebuilds Dac7BannerScreenState from a parcel, reading fields in the order its writeToParcel
 * writes them.
 */
package com.fenlelia.libraries.dac7

import android.os.Parcel
import android.os.Parcelable
import app.dac7.ReminderStage

class Dac7BannerStateCreator : Parcelable.Creator<Dac7BannerViewModel.Dac7BannerScreenState> {
    /**
     * A leading 0 means no stage; otherwise the stage name follows and valueOf throws if it names
     * no ReminderStage, and booleans come back as non-zero ints.
     */
    override fun createFromParcel(parcel: Parcel): Dac7BannerViewModel.Dac7BannerScreenState =
        Dac7BannerViewModel.Dac7BannerScreenState(
            dac7Status = if (parcel.readInt() == 0) null else ReminderStage.valueOf(parcel.readString()!!),
            showReminder = parcel.readInt() != 0,
            success = parcel.readInt() != 0
        )

    override fun newArray(size: Int): Array<Dac7BannerViewModel.Dac7BannerScreenState?> =
        arrayOfNulls(size)
}
