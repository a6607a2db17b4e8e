/*
 * Rebuilds a PriceEdit page from the enum name written by PriceEdit.writeToParcel; the non-null
 * assertion throws on a null string and valueOf throws on an unknown name.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable
import pricing.PriceRate

class PagePriceEditCreator : Parcelable.Creator<MeldeVikSelectionFreeState.Page.PriceEdit> {
  override fun createFromParcel(source: Parcel): MeldeVikSelectionFreeState.Page.PriceEdit {
    return MeldeVikSelectionFreeState.Page.PriceEdit(
      priceRate = PriceRate.valueOf(source.readString()!!)
    )
  }

  override fun newArray(size: Int): Array<MeldeVikSelectionFreeState.Page.PriceEdit?> {
    return arrayOfNulls(size)
  }
}
