/*
 * Per-ad counters that Gson reads from capitalized JSON keys into renamed properties; "Leads", for
 * example, fills redirectsCount. A key missing from the JSON leaves its property null.
 */
package fr.ixvator.repositories.dashboardads.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Stats(
    @SerializedName("Leads") val redirectsCount: Int?,
    @SerializedName("Messages") val messagesCount: Int?,
    @SerializedName("Phones") val callsCount: Int?,
    @SerializedName("Replies") val repliesCount: Int?,
    @SerializedName("Views") val viewsCount: Int?
) : Parcelable
