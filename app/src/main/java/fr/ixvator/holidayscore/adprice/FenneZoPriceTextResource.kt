package fr.ixvator.holidayscore.adprice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource

/**
 * Texts used to display the price of a holidays ad.
 *
 * @property fullTextResource               The full price text resource
 * @property ofWhichFormattedPrice          The formatted price used for building the "of which" text
 * @property contentDescriptionTextResource The content description of the price
 */
@Parcelize
data class FenneZoPriceTextResource(
    val fullTextResource: TextResource,
    val ofWhichFormattedPrice: String,
    val contentDescriptionTextResource: TextResource
) : Parcelable
