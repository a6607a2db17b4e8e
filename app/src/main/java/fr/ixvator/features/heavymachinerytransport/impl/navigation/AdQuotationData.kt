/*
 * Holds one ad's details as a parcelable data class whose parcel code @Parcelize generates; only
 * the category may be null.
 */
package fr.ixvator.features.heavymachinerytransport.impl.navigation

import android.os.Parcelable
import fr.ixvator.core.search.Category
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdQuotationData(
    val adId: String,
    val adCategory: Category?,
    val isCompanyAd: Boolean,
    val brandName: String,
    val modelName: String,
    val locationLabel: String,
) : Parcelable
