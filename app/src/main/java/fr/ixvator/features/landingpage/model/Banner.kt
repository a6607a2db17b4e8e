/*
 * A landing-page banner with title and subtitle, background and text colours as packed ARGB ints,
 * an image Uri and a size variant.
 */
package fr.ixvator.features.landingpage.model

import android.net.Uri
import androidx.annotation.ColorInt

data class Banner(
    val title: String,
    val subtitle: String,
    @ColorInt
    val backgroundColor: Int,
    @ColorInt
    val textColor: Int,
    val backgroundImage: Uri,
    val variant: BannerVariant,
) : LandingPageContent
