package fr.ixvator.core.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A subcategory of the deposit, with the ad types the user may post in it. */
@Parcelize
data class Subcategory(
    val id: Int,
    val label: String,
    val name: String,
    val channelId: String,
    val adTypes: List<AdType>
) : Parcelable
