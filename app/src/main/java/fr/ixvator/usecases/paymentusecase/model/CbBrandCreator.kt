/*
 * Creator for CardBrand.CB: createFromParcel consumes the single int that CB.writeToParcel wrote,
 * ignores its value and returns the singleton instead of a new instance.
 */
package fr.ixvator.usecases.paymentusecase.model

import android.os.Parcel
import android.os.Parcelable

class CbBrandCreator : Parcelable.Creator<CardBrand.CB> {
    override fun newArray(size: Int): Array<CardBrand.CB?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): CardBrand.CB {
        source.readInt()
        return CardBrand.CB
    }
}
