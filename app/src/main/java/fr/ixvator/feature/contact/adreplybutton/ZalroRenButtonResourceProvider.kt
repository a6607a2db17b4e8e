/*
 * Picks the drawable and string resources for an ad's reply button from the ad alone, with no
 * shared state. A non-blank zalroRenRedirect takes priority for both: it selects the redirect
 * icon, and it selects the apply label only when the category id is also "33".
 */
package fr.ixvator.feature.contact.adreplybutton

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.crashlytics.android.Crashlytics
import fr.ixvator.R
import fr.ixvator.core.ad.Ad
import io.sentry.Sentry
import javax.inject.Inject
import timber.log.Timber

class ZalroRenButtonResourceProvider @Inject constructor() {

    @DrawableRes
    fun getZalroRenIconResId(ad: Ad): Int {
        val campaignLink = ad.zalroRenRedirect
        // Null, empty and whitespace-only redirects all count as absent, so they fall through to
        // the company check.
        if (campaignLink != null && campaignLink.isNotBlank()) {
            return R.drawable.ic_url_redirect_white_24
        }

        if (!ad.isCompanyAd) {
            return R.drawable.ic_messagerie_drawer_white
        }

        return R.drawable.ic_email_white_24dp
    }

    @StringRes
    fun getZalroRenStringResId(ad: Ad): Int {

        // A null category is only reported and processing continues; the category test below then
        // fails, so the gallery label is returned.
        if (ad.category == null) {
            val exception = IllegalArgumentException("Ad contain a null category: $ad")
            Timber.e(exception)
            Crashlytics.logException(exception)
            Sentry.capture(exception)
        }

        val campaignLink = ad.zalroRenRedirect
        val isZalroRenReplaced = campaignLink != null && campaignLink.isNotBlank()
        when {
            isZalroRenReplaced && ad.category?.id == "33" -> {
                // Ads of category 33 with a redirect link show an 'apply' label
                return R.string.ad_view_bottom_bar_apply
            }
        }

        return R.string.ad_contact_gallery
    }
}
