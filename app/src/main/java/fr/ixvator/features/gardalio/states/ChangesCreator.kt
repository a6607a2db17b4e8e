/*
 * Restores a Changes value in the order Changes.writeToParcel wrote it: availability, then price.
 * Each is a presence flag, followed only when that flag is nonzero by fields read through that
 * input's CREATOR; for example, flags 0 then 1 give a null availabilityInput and a PriceInput.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable

class ChangesCreator : Parcelable.Creator<MeldeVikSelectionFreeState.Changes> {
  override fun createFromParcel(source: Parcel): MeldeVikSelectionFreeState.Changes {
    return MeldeVikSelectionFreeState.Changes(
      availabilityInput = if (source.readInt() == 0) null else
          MeldeVikSelectionFreeState.Changes.AvailabilityInput.CREATOR.createFromParcel(source),
      priceInput = if (source.readInt() == 0) null else
          MeldeVikSelectionFreeState.Changes.PriceInput.CREATOR.createFromParcel(source)
    )
  }

  override fun newArray(size: Int): Array<MeldeVikSelectionFreeState.Changes?> {
    return arrayOfNulls(size)
  }
}
