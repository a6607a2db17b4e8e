package fr.ixvator.listingmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class containing information about the seller.
 * @param icon the icon to be displayed.
 * @param name the seller name.
 * @param ratingScoreOld the score, as a string.
 * @param ratingScore the score.
 * @param ratingCount the number of rating.
 */
@Qd0.c_2
@Parcelize
data class SellerInfo(
    val icon: Icon,
    val name: String?,
    val ratingScoreOld: String?,
    val ratingScore: Float?,
    val ratingCount: Int?
) : Parcelable
