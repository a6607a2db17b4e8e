/*
 * Converts an Ad into the DradeVioModel used by the bookmarks list. It flattens ad parameters into
 * booleans, maps the transaction status, and builds the price and category label through listing
 * helpers. It also picks an orange-highlighted secondary label. The Context supplies colors,
 * strings and the category label.
 */
package fr.ixvator.features.bookmarks.ui.renvelio.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.design.R
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listing.extensions.getFormattedCategory
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.realestatecore.isRealEstatesSalesAndPromoter
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

/**
 * Throws IllegalArgumentException when the ad has no id or no category id; a blank thumbnail URL
 * becomes null.
 */
fun Ad.toUIModel(context: Context, adDecreasedPriceUseCase: AdDecreasedPriceUseCase): DradeVioModel {
    val orangeColor = ContextCompat.getColor(context, R.color.design_typography_orange)
    return DradeVioModel(
        id = requireNotNull(id),
        categoryId = requireNotNull(category?.id),
        image = thumbUrl?.takeIf { it.isNotBlank() },
        imageCount = imageCount,
        subject = subject,
        isPackBooster = isPackBooster,
        isUrgent = isUrgent,
        isShippable = parameters.isShippable,
        isRecentUsedVehicle = parameters.recentUsedVehicle,
        isEligibleP2pVehicle = parameters.isEligibleP2pVehicle,
        isEligibleVehicleWarranty = parameters.isEligibleVehicleWarranty,
        isCompanyAd = isCompanyAd,
        isPaused = status == AdStatus.Paused,
        isBookmarkable = parameters.isBookable,
        transactionStatus = when (transactionStatus) {
            // This when is used as an expression with no else branch, so it must stay exhaustive;
            // a new AdTransactionStatus value won't build until it is mapped here.
            AdTransactionStatus.Sold -> TransactionStatus.SOLD
            AdTransactionStatus.Pending -> TransactionStatus.PENDING
            AdTransactionStatus.None -> TransactionStatus.NONE
        },
        price = toDefaultBlockUIPriceModel(
            adDecreasedPriceUseCase = adDecreasedPriceUseCase
        ),
        category = getFormattedCategory(context),
        location = locationLabel.orEmpty(),
        secondaryText = if (parameters.isBookable) {
            // Bookable wins: an ad that is both bookable and a new property sale shows only the
            // online payment label.
            val text = SpannableStringBuilder()
            val colorPayment = ForegroundColorSpan(orangeColor)
            var start = text.length
            text.append(context.getString(fr.ixvator.listing.R.string.listing_ad_online_payment))
            // The builder starts empty, so start is 0 and the span colors the whole label orange;
            // SpannedString then makes an immutable copy.
            text.setSpan(colorPayment, start, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(text)
        } else if (parameters.isNewPropertySale) {
            val text = SpannableStringBuilder()
            val colorPayment = ForegroundColorSpan(orangeColor)
            var start = text.length
            text.append(context.getString(fr.ixvator.listing.R.string.listing_ad_new))
            text.setSpan(colorPayment, start, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(text)
        } else {
            // With neither flag set, the ad has no secondary text.
            null
        },
        formattedDate = formattedDate,
        isContactableByChat = !isRealEstatesSalesAndPromoter
    )
}
