/*
 * One insurance entry's title and description, filled by Gson from JSON fields of the same names
 * and Parcelable for Android bundles.
 */
package fr.ixvator.bookingreservation.insurance

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BookingReservationInsuranceItemResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
) : Parcelable
