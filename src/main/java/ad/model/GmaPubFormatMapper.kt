/*
 * Translates each handled AdType2 value into the AdLocation2 value of the same role, and rejects
 * any other type with a GmaPubFormatException that names it.
 */
package ad.model

import fr.ixvator.libraries.pubcore.models.GmaPubFormat

object GmaPubFormatMapper {
    /**
     * The else branch makes this when exhaustive, so a value newly added to AdType2 compiles
     * without a branch here and fails at run time with the exception instead.
     */
    fun toGmaPubFormat(pubType: AdType2): AdLocation2 {
        return when (pubType) {
            AdType2.INTERSTITIAL -> AdLocation2.INTERSTITIAL
            AdType2.BANNER_AD_VIEW -> AdLocation2.BANNER_AD_VIEW
            AdType2.VIDEO_LISTING -> AdLocation2.VIDEO_LISTING
            AdType2.NATIVE -> AdLocation2.NATIVE
            AdType2.BUTTON_TEXT -> AdLocation2.BUTTON_TEXT
            AdType2.RECTANGLE -> AdLocation2.RECTANGLE
            AdType2.HOME_HEADER -> AdLocation2.HOME_HEADER
            AdType2.HOME_DISCOVERY_RECOMMENDATION -> AdLocation2.HOME_DISCOVERY_RECOMMENDATION
            AdType2.GALLERY_STICKY -> AdLocation2.GALLERY_STICKY
            AdType2.GALLERY_UN_OPEN -> AdLocation2.GALLERY_UN_OPEN
            AdType2.GALLERY -> AdLocation2.GALLERY
            AdType2.GALLERY_FULLSCREEN -> AdLocation2.GALLERY_FULLSCREEN
            // This is the one branch whose target name differs from its source:
            // AD_VIEW_SIMILAR_ADS maps to SIMILAR_ADS.
            AdType2.AD_VIEW_SIMILAR_ADS -> AdLocation2.SIMILAR_ADS
            else -> throw GmaPubFormat.GmaPubFormatException("PubType.$pubType is not handled by GmaPubFormat")
        }
    }
}
