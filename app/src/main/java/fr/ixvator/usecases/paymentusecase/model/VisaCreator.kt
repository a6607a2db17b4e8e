/*
 * Creator for CardBrand.Visa: it consumes the single placeholder int that Visa.writeToParcel wrote
 * and returns the Visa singleton, not a new instance.
 */
package fr.ixvator.usecases.paymentusecase.model

import android.os.Parcel
import android.os.Parcelable

class VisaCreator : Parcelable.Creator<CardBrand.Visa> {
    override fun newArray(size: Int): Array<CardBrand.Visa?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): CardBrand.Visa {
        source.readInt()
        return CardBrand.Visa
    }
}
