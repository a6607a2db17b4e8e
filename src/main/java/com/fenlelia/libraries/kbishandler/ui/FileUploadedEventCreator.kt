/*
 * Returns the FileUploaded singleton after reading and discarding one int, so the parcel position
 * stays in step with the marker written for it.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.os.Parcel
import android.os.Parcelable

internal class FileUploadedEventCreator : Parcelable.Creator<KbisPickerState.Event.FileUploaded> {
    override fun createFromParcel(parcel: Parcel): KbisPickerState.Event.FileUploaded {
        // Singletons are written as a single marker int
        parcel.readInt()
        return KbisPickerState.Event.FileUploaded
    }

    override fun newArray(size: Int): Array<out KbisPickerState.Event.FileUploaded?> = arrayOfNulls(size)
}
