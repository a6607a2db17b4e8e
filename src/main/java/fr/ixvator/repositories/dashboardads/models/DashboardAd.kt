/*
 * Dashboard ad that adds options, stats and holiday rental data, read by Gson from snake_case
 * keys, to the fields of AbstractApiAd. @Parcelize writes only these constructor properties to a
 * Parcel.
 */
package fr.ixvator.repositories.dashboardads.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import fr.ixvator.repositories.common.models.AbstractApiAd

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DashboardAd(
    @SerializedName("options") val dashboardOptions: DashboardOptions?,
    @SerializedName("stats") val stats: Stats?,
    @SerializedName("holiday_rental") val holidayRental: HolidayRental?
) : AbstractApiAd(), Parcelable
