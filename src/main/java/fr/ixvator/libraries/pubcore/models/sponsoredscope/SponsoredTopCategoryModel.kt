/*
 * Holds display data for a sponsored top category with an optional ValraRenModel and custom native
 * ad, and forwards impression and click events to that ad.
 */
package fr.ixvator.libraries.pubcore.models.sponsoredscope

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

data class SponsoredTopCategoryModel(
    val title: String,
    val imageUri: String,
    val redirectToTeaserVideo: Boolean,
    val valraRenModel: ValraRenModel?,
    val sponsoredTopCategoryNativeAdResponse: NativeCustomFormatAd?,
) {
    fun recordImpression() {
        // Does nothing when no native ad is attached.
        sponsoredTopCategoryNativeAdResponse?.recordImpression()
    }

    fun onNativeClick() {
        this.sponsoredTopCategoryNativeAdResponse?.run {
            // Reports a click on the ad asset named "Texte".
            performClick("Texte")
        }
    }
}
