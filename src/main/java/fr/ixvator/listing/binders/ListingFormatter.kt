/*
 * Turns an Ad into the texts and cover image of a listing row: price, status or date line, city,
 * category and picture count. Each function stands alone and reads only the ad, plus a Context for
 * strings and colours; the private extensions at the end pick the branches. Only bindAdCover
 * writes to a view.
 */
package fr.ixvator.listing.binders

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AttributeImmoSellTypes
import fr.ixvator.listing.R

/**
 * The ad's own price wins over its formatted range, and either counts only when non-empty and not
 * "0". A price of "0" with a range of "100 - 200" shows the range, uncoloured.
 */
fun formatPriceText(context: Context, ad: Ad): SpannableString {
    return when {
        ad.price.hasValidatePrice() -> {

            val priceColor = ContextCompat.getColor(context, R.color.design_iconography_orange)
            val price = context.getString(R.string.listing_ad_price_euro, ad.price)

            return when {
                // This check runs before the bookable case, so a new-property ad that also has
                // online payment gets the "from" prefix but no rent suffix.
                ad.isImmoType() && ad.immoSellType == AttributeImmoSellTypes.NEW -> spannable {
                    (normal(context.getString(R.string.listing_ad_price_is_from)) +
                            color(priceColor, price)
                            )
                }
                ad.isBookableAd() -> spannable {
                    (normal(context.getString(R.string.listing_ad_price_is_from)) +
                            color(priceColor, price) +
                            normal(context.getString(R.string.listing_ad_rent_is_from))
                            )
                }
                else -> spannable { color(priceColor, price) }
            }
        }
        ad.priceRangeFormatted.hasValidatePrice() -> spannable { normal(ad.priceRangeFormatted.toString()) }
        else -> SpannableString("")
    }
}

/**
 * Online payment is tested first and wins over the new-property label. Otherwise the ad's
 * formatted date is shown, or empty text when it is null.
 */
fun formatMultiContentText(context: Context, ad: Ad): SpannableString {
    return when {
        ad.shouldShowOnlinePaymentText() -> spannable {
            color(
                ContextCompat.getColor(context, R.color.design_iconography_orange),
                context.getString(R.string.listing_ad_online_payment)
            )
        }
        ad.shouldShowNewPropertyText() -> spannable {
            color(
                ContextCompat.getColor(context, R.color.design_iconography_orange),
                context.getString(R.string.listing_ad_new)
            )
        }
        else -> ad.formattedDate?.let { SpannableString(it) } ?: SpannableString("")
    }
}

fun formatLocationText(ad: Ad): String = if (ad.city.isNullOrEmpty()) "" else ad.city!!

fun formatCategoryText(context: Context, ad: Ad): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    ad.category?.name?.let { builder.append(it) }
    // The pro suffix is added only after a category name, so an ad without a category never yields
    // a lone suffix with a leading space.
    if (ad.isCompanyAd() && builder.isNotEmpty()) {
        builder.append(" ").append(context.getString(R.string.listing_ad_category_immo_pro))
    }
    return builder
}

fun formatNumberOfAdPictures(ad: Ad): String? {
    // A count of zero or less gives null instead of "0"; 3 images give "3".
    return if (ad.imageCount > 0) String.format("%d", ad.imageCount) else null
}

fun bindAdCover(
    draweeView: SimpleDraweeView,
    ad: Ad,
    categories: List<String>,
    defaultImageUrl: String
) {
    val hierarchy = draweeView.hierarchy
    // Ads whose category id is listed in categories are fitted whole; all others are cropped to
    // fill.
    hierarchy.actualImageScaleType =
        if (ad.isCoverWithFitCenterScale(categories)) {
            ScalingUtils.ScaleType.FIT_CENTER
        } else {
            ScalingUtils.ScaleType.CENTER_CROP
        }
    // The HD thumbnail wins over the regular one, and blank URLs count as missing.
    val imageUrl: String = if (!ad.thumbHdUrl.isNullOrBlank()) {
        ad.thumbHdUrl!!
    } else if (!ad.thumbUrl.isNullOrBlank()) {
        ad.thumbUrl!!
    } else {
        // no thumbnail: show the place holder
        draweeView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        // Forcing FIT_CENTER just above overrides the category-based scale, and this drawable sits
        // behind defaultImageUrl.
        draweeView.setBackgroundResource(R.drawable.listing_place_holder)
        defaultImageUrl
    }
    draweeView.setImageURI(imageUrl)
}

/**
 * @return `true` if category of the ad is contained in [categoriesId].
 */
private fun Ad.isCoverWithFitCenterScale(categoriesId: List<String>): Boolean {
    return category?.id?.let { categoriesId.contains(it) } ?: false
}

/**
 * A price text is valid unless it is null, empty or exactly "0".
 */
private fun String?.hasValidatePrice() =
    !this.isNullOrEmpty() && !"0".equals(this, ignoreCase = true)

private fun Ad.shouldShowNewPropertyText() = isImmoType() && immoSellType == AttributeImmoSellTypes.NEW
private fun Ad.shouldShowOnlinePaymentText() = isOnlinePaymentAvailable
/**
 * This is the same test as shouldShowOnlinePaymentText, so every ad with online payment is also
 * treated as bookable.
 */
private fun Ad.isBookableAd() = isOnlinePaymentAvailable
