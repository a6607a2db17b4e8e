/*
 * Holds optional rent and sell estimates and parcels them for RentabilityCriteriaCreator to
 * rebuild. Each nullable part is written as a presence int, 0 for null or 1 followed by that
 * part's own fields, and the creator reads the flags in the same rent-then-sell order. Rent and
 * Sell write fixed sequences of primitives that RentCreator and SellCreator read back field by
 * field.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcel
import android.os.Parcelable

data class RentabilityCriteria(val rent: Rent?, val sell: Sell?) : Parcelable {

    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: rent null and sell present writes 0, then 1, then Sell's three ints and one
        // float.
        if (rent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rent.writeToParcel(dest, flags)
        }

        if (sell == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sell.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RentabilityCriteria> = RentabilityCriteriaCreator()
    }

    data class Rent(
        val estimatedRent: Int,
        val rentalPricePerSquareMeter: Float,
        val surface: Int
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Field order must match RentCreator: estimatedRent, price per square meter, surface.
            dest.writeInt(estimatedRent)
            dest.writeFloat(rentalPricePerSquareMeter)
            dest.writeInt(surface)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Rent> = RentCreator()
        }
    }

    data class Sell(
        val minAvgPriceBySquare: Int,
        val maxAvgPriceBySquare: Int,
        val priceBySquare: Int,
        val position: Float
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Field order must match SellCreator: min, max, price, then the float position.
            dest.writeInt(minAvgPriceBySquare)
            dest.writeInt(maxAvgPriceBySquare)
            dest.writeInt(priceBySquare)
            dest.writeFloat(position)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Sell> = SellCreator()
        }
    }
}
