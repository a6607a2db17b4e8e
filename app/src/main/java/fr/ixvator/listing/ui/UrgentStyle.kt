/*
 * Styles urgent badges from the TopAdsAllCategories remote flag: setUrgentStyle applies both the
 * background drawable and the text color, each helper choosing between a spark variant and a
 * default one.
 */
package fr.ixvator.listing.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.listing.R

internal fun TextView.setUrgentStyle() {
    background = context.getUrgentDrawable()
    setTextColor(context.getUrgentTextColor())
}

internal fun Context.getUrgentDrawable(): Drawable? {
    return if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.TopAdsAllCategories)) {
        AppCompatResources.getDrawable(this, R.drawable.listing_badge_spark_background)
    } else {
        AppCompatResources.getDrawable(this, R.drawable.listing_badge_background)
    }
}

@ColorInt
internal fun Context.getUrgentTextColor(): Int {
    // Unlike the drawable, the non-spark color comes from the design module's shared orange
    // typography color, not from this module's resources.
    return if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.TopAdsAllCategories)) {
        getColor(R.color.listing_urgent_text_spark_color)
    } else {
        getColor(fr.ixvator.design.R.color.design_typography_orange)
    }
}
