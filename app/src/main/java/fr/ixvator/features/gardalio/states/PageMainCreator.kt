/*
 * Restores the Main page singleton, consuming the marker int Main.writeToParcel wrote so the
 * parcel position stays aligned, and always returns that same object.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable

class PageMainCreator : Parcelable.Creator<MeldeVikSelectionFreeState.Page.Main> {
  override fun createFromParcel(source: Parcel): MeldeVikSelectionFreeState.Page.Main {
    return MeldeVikSelectionFreeState.Page.Main.also { source.readInt() }
  }

  override fun newArray(size: Int): Array<MeldeVikSelectionFreeState.Page.Main?> {
    return arrayOfNulls(size)
  }
}
