/*
 * Restores a Success state by reading the two flags after the inline calendar, in the order
 * Success.writeToParcel writes them, each true when the stored int is nonzero; newArray returns an
 * all-null array of the requested size.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel

class StateSuccessCreator : Parcelable.Creator<MeldeVikState.Success> {
  override fun createFromParcel(source: Parcel): MeldeVikState.Success {
    return MeldeVikState.Success(
      calendar = MeldeVikUIModel.CREATOR.createFromParcel(source),
      isBookingLoading = (source.readInt() != 0),
      isSettingsTooltipAlreadyViewed = (source.readInt() != 0)
    )
  }

  override fun newArray(size: Int): Array<MeldeVikState.Success?> {
    return arrayOfNulls(size)
  }
}
