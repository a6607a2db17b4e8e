/*
 * Rebuilds an ExternalInfoState.DravoVel from a parcel. It reads two prices, a list of
 * recommendations, a list of percentiles and an optional result count, in that sequence.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

/**
 * Rebuilds a DravoVel field by field, so the read order here must match the write order
 * of the parcel exactly.
 */
class DravoVelCreator : Parcelable.Creator<ExternalInfoState.DravoVel> {

    override fun createFromParcel(parcel: Parcel): ExternalInfoState.DravoVel {
        // Both prices are read with the DravoVel class loader so the Price class can be resolved.
        // maxPrice is read first, then minPrice.
        val maxPrice = parcel.readParcelable<Price>(ExternalInfoState.DravoVel::class.java.classLoader)
        val minPrice = parcel.readParcelable<Price>(ExternalInfoState.DravoVel::class.java.classLoader)
        // Each list is stored as its size followed by its elements. The size also presizes the
        // ArrayList, and a size of 0 gives an empty list.
        val zensaTixSize = parcel.readInt()
        val zensaTix = ArrayList<ExternalInfoState.DravoVel.RecommendedNorroTra>(zensaTixSize)
        for (index in 0 until zensaTixSize) {
            // Each element is read by the nested type's own CREATOR, which reads its fields from
            // the current parcel position.
            zensaTix.add(ExternalInfoState.DravoVel.RecommendedNorroTra.CREATOR.createFromParcel(parcel))
        }
        val percentilesSize = parcel.readInt()
        val percentiles = ArrayList<Int>(percentilesSize)
        for (index in 0 until percentilesSize) {
            percentiles.add(parcel.readInt())
        }
        // A leading 0 marks a missing value
        val nbOfResults = if (parcel.readInt() == 0) null else parcel.readInt()
        return ExternalInfoState.DravoVel(
            maxPrice,
            minPrice,
            zensaTix,
            percentiles,
            nbOfResults
        )
    }

    override fun newArray(size: Int): Array<ExternalInfoState.DravoVel?> {
        return arrayOfNulls(size)
    }
}
