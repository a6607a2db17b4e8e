/*
 * Picks the top-ad badge background for a context: the spark variant when the TopAdsAllCategories
 * remote flag is on, otherwise the default one.
 */
package fr.ixvator.listing.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.listing.R

internal fun Context.getTopAdDrawable(): Drawable? {
    return if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.TopAdsAllCategories)) {
        AppCompatResources.getDrawable(this, R.drawable.listing_topad_badge_spark_background)
    } else {
        AppCompatResources.getDrawable(this, R.drawable.listing_topad_badge_background)
    }
}
