/*
 * Holds one listing's display data as a Parcelable value for the UI; @Parcelize generates its
 * parcel read and write code.
 */
package fr.ixvator.features.discoveryp2pvehicle.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import app.promotion.PromotionType

@Parcelize
internal data class SpotlightUi(
    val listId: String,
    val title: String,
    val thumbUrl: String?,
    val price: Price,
    val step: PromotionType,
    val agreementId: String?
) : Parcelable
