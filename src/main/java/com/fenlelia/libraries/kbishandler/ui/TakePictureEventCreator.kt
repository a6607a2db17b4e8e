/*
 * Rebuilds a take-picture event from two serialized values read in order, the temporary File and
 * then its URI. Either cast throws if the value is null.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.net.URI

internal class TakePictureEventCreator : Parcelable.Creator<KbisPickerState.Event.TakePicture> {
    override fun createFromParcel(parcel: Parcel) = KbisPickerState.Event.TakePicture(
        temporaryFile = parcel.readSerializable() as File,
        temporaryFileUri = parcel.readSerializable() as URI
    )

    override fun newArray(size: Int): Array<out KbisPickerState.Event.TakePicture?> = arrayOfNulls(size)
}
