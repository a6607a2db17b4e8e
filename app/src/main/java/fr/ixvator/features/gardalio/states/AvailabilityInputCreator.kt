/*
 * Rebuilds an AvailabilityInput from a parcel by reading the single int its writeToParcel wrote,
 * treating any nonzero value as available; newArray returns an all-null array.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable

class AvailabilityInputCreator :
  Parcelable.Creator<MeldeVikSelectionFreeState.Changes.AvailabilityInput> {
  override fun createFromParcel(source: Parcel): MeldeVikSelectionFreeState.Changes.AvailabilityInput {
    return MeldeVikSelectionFreeState.Changes.AvailabilityInput(
      isAvailable = (source.readInt() != 0)
    )
  }

  override fun newArray(size: Int): Array<MeldeVikSelectionFreeState.Changes.AvailabilityInput?> {
    return arrayOfNulls(size)
  }
}
