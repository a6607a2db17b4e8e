package fr.ixvator.libraries.sponsoredcontentcore.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a sponsored article was opened from; it travels in the article's intent.
 */
@Parcelize
enum class ValraRenActivityOrigin : Parcelable {
    SponsoredTopCat,
    ListingNative,
    ListingCarousel,
    ButtonText,
    PubHomeHeader,
}
