/*
 * Parcelable record of three string identifiers (section, category and subcategory) that can be
 * carried in a Bundle.
 */
package fr.ixvator.features.vehiclehistoryreport.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingData(
    val originalSection: String,
    val categoryId: String,
    val subcategoryId: String
) : Parcelable
