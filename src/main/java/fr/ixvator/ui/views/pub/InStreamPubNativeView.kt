/*
 * Binds a UnifiedNativeAd to its ad view. It assigns the headline, body and image views, and looks
 * up the call-to-action, star rating and store views by id. It then fills the rating and button
 * text and finally hands the ad to the view. A missing star layer is not thrown: it is reported to
 * Timber, Crashlytics and Sentry while binding goes on.
 */
package fr.ixvator.ui.views.pub

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.crashlytics.android.Crashlytics
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import fr.ixvator.R

import io.sentry.Sentry

import timber.log.Timber

class InStreamPubNativeView(var title: TextView? = null, var description: TextView? = null, var thumb: SimpleDraweeView? = null) {

    class InStreamPubNativeViewException(message: String) : Exception(message)

    fun setUnifiedAd(adView: UnifiedNativeAdView, ad: UnifiedNativeAd) {
        /**
         * A null title or description leaves that asset slot unset; the image slot is only
         * assigned when thumb is present.
         */
        adView.headlineView = title
        adView.bodyView = description
        thumb?.let {
            adView.imageView = it
        }
        adView.callToActionView = adView.findViewById(R.id.instream_ad_call_to_action)
        adView.starRatingView = adView.findViewById(R.id.instream_ad_stars)
        adView.storeView = adView.findViewById(R.id.instream_ad_store_button)

        val starRating = ad.starRating
        /**
         * INVISIBLE rather than GONE, so the rating keeps its layout space when the ad has no
         * rating.
         */
        if (starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as? RatingBar)?.rating = starRating.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
            val drawable = (adView.starRatingView as? RatingBar)?.progressDrawable as? LayerDrawable
            // Layer 2 of the rating bar's LayerDrawable gets the yellow tint; if the view is not a
            // RatingBar or its drawable is not layered, this is null.
            val starsDrawable = drawable?.getDrawable(2)
            if (starsDrawable != null) {
                starsDrawable.setColorFilter(
                    ContextCompat.getColor(adView.context, R.color.design_internal_yellow),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                val exception = InStreamPubNativeViewException("No drawable found at getDrawable(2)")
                Timber.e(exception)
                Crashlytics.logException(exception)
                Sentry.capture(exception)
            }
        }

        (adView.callToActionView as? Button)?.text = ad.callToAction
        /**
         * Called last, after every asset view is assigned, so the ad is bound with the full set of
         * views.
         */
        adView.setNativeAd(ad)
    }
}
