/*
 * Rebuilds a MeldeVikSelectionFreeState from a Parcel, reading its five fields in a fixed order
 * and creating empty arrays for parcelled collections.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import kotlinx.parcelize.parcelableCreator

class FreeStateCreator : Parcelable.Creator<MeldeVikSelectionFreeState> {
  /**
   * Fields are read in sequence, so the writer must use the same order. Booleans come as ints,
   * where any nonzero value is true, and a null page throws.
   */
  override fun createFromParcel(source: Parcel): MeldeVikSelectionFreeState {
    return MeldeVikSelectionFreeState(
      selection =
          parcelableCreator<MeldeVikSelectionDetailsFreeModel>().createFromParcel(source),
      isSheetExpanded = (source.readInt() != 0),
      currentPage = source.readParcelable<MeldeVikSelectionFreeState.Page>(
          MeldeVikSelectionFreeState::class.java.classLoader)!!,
      currentChanges = MeldeVikSelectionFreeState.Changes.CREATOR.createFromParcel(source),
      isChangesUploadInProgress = (source.readInt() != 0)
    )
  }

  /**
   * Every slot starts null until the Parcel fills it.
   */
  override fun newArray(size: Int): Array<MeldeVikSelectionFreeState?> {
    return arrayOfNulls(size)
  }
}
