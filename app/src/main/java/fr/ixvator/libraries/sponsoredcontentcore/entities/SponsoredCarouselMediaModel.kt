package fr.ixvator.libraries.sponsoredcontentcore.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model that represents a sponsored carousel.
 */
@Parcelize
data class SponsoredCarouselMediaModel(
    val items: List<SponsoredCarouselItemModel>
) : Parcelable
