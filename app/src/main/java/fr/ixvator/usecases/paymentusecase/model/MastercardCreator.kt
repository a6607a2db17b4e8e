/*
 * Creator for CardBrand.Mastercard: it reads and discards the one int Mastercard.writeToParcel
 * wrote, keeping the parcel aligned, and hands back the singleton.
 */
package fr.ixvator.usecases.paymentusecase.model

import android.os.Parcel
import android.os.Parcelable

class MastercardCreator : Parcelable.Creator<CardBrand.Mastercard> {
    override fun newArray(size: Int): Array<CardBrand.Mastercard?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): CardBrand.Mastercard {
        source.readInt()
        return CardBrand.Mastercard
    }
}
