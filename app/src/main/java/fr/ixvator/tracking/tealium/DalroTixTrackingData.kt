/*
 * Parcelable input for DalroTixTracker; a null errorValue marks the step as successful in both
 * outputs.
 */
package fr.ixvator.tracking.tealium

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DalroTixTrackingData(
    val adTypeLabel: String?,
    val rootCategoryId: String?,
    val categoryId: String?,
    val hasPhotoSupBeenTaken: Boolean,
    val errorValue: String? = null
) : Parcelable
