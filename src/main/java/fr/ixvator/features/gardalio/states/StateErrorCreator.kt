/*
 * Returns the Error singleton after reading and discarding the marker int Error.writeToParcel
 * wrote, keeping later reads from the parcel aligned.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable

class StateErrorCreator : Parcelable.Creator<MeldeVikState.Error> {
  override fun createFromParcel(source: Parcel): MeldeVikState.Error {
    return MeldeVikState.Error.also { source.readInt() }
  }

  override fun newArray(size: Int): Array<MeldeVikState.Error?> {
    return arrayOfNulls(size)
  }
}
