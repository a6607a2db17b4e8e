/*
 * Returns the Loading singleton after consuming the one marker int Loading.writeToParcel wrote;
 * the value itself is ignored.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable

class StateLoadingCreator : Parcelable.Creator<MeldeVikState.Loading> {
  override fun createFromParcel(source: Parcel): MeldeVikState.Loading {
    return MeldeVikState.Loading.also { source.readInt() }
  }

  override fun newArray(size: Int): Array<MeldeVikState.Loading?> {
    return arrayOfNulls(size)
  }
}
