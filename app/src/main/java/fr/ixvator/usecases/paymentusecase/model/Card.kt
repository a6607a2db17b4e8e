/*
 * Parcelable card details: writeToParcel writes the five strings in declaration order, then the
 * optional OfferKind as a presence flag plus its name, then the brand through writeParcelable.
 * Reading is delegated to IndexedParcelableCreator, so reordering or adding writes here must stay
 * in step with what that creator reads.
 */
package fr.ixvator.usecases.paymentusecase.model

import android.os.Parcel
import android.os.Parcelable
import app.offers.OfferKind
import parceling.IndexedParcelableCreator

data class Card(
    val holderName: String,
    val number: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cryptogram: String,
    val adyenType: OfferKind?,
    val brand: CardBrand?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(holderName)
        writeString(number)
        writeString(expiryMonth)
        writeString(expiryYear)
        writeString(cryptogram)
        // Writes 0 alone for a null kind, or 1 followed by the enum name, so a reader must check
        // the flag before reading a string.
        if (adyenType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(adyenType.name)
        }
        // writeParcelable records the brand's class name and then calls its writeToParcel, or
        // writes a null marker when brand is null.
        writeParcelable(brand, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = IndexedParcelableCreator<Card>(12)
    }
}
