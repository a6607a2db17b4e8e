/*
 * Rebuilds a PriceInput by reading its five fields in exactly the order PriceInput.writeToParcel
 * writes them: rate name, availability flag, optional price parcelable, error flag and user-input
 * flag, with each flag true when the stored int is nonzero.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import pricing.PriceRate

class PriceInputCreator :
  Parcelable.Creator<MeldeVikSelectionFreeState.Changes.PriceInput> {
  override fun createFromParcel(source: Parcel): MeldeVikSelectionFreeState.Changes.PriceInput {
    return MeldeVikSelectionFreeState.Changes.PriceInput(
      priceRate = PriceRate.valueOf(source.readString()!!),
      isAvailable = (source.readInt() != 0),
      price = source.readParcelable<Price>(MeldeVikSelectionFreeState.Changes.PriceInput::class.java.classLoader),
      isError = (source.readInt() != 0),
      isInputFromUser = (source.readInt() != 0)
    )
  }

  override fun newArray(size: Int): Array<MeldeVikSelectionFreeState.Changes.PriceInput?> {
    return arrayOfNulls(size)
  }
}
