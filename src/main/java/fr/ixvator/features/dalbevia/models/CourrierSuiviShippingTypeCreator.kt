/*
 * Recreates a CourrierSuivi shipping option from a Parcel for Android's Parcelable mechanism.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class CourrierSuiviShippingTypeCreator :
    Parcelable.Creator<DalbeViaShippingType.CourrierSuivi> {
    /**
     * Price, final price and savings come back as Parcelables through this class's loader, and
     * readParcelable may yield null; the trailing int maps to isSelected, with 0 meaning false.
     */
    override fun createFromParcel(parcel: Parcel): DalbeViaShippingType.CourrierSuivi {
        return DalbeViaShippingType.CourrierSuivi(
            price = parcel.readParcelable(DalbeViaShippingType.CourrierSuivi::class.java.classLoader),
            finalPrice = parcel.readParcelable(DalbeViaShippingType.CourrierSuivi::class.java.classLoader),
            savings = parcel.readParcelable(DalbeViaShippingType.CourrierSuivi::class.java.classLoader),
            isSelected = parcel.readInt() != 0
        )
    }

    /**
     * Only allocates; every slot starts null.
     */
    override fun newArray(size: Int): Array<DalbeViaShippingType.CourrierSuivi?> {
        return arrayOfNulls(size)
    }
}
