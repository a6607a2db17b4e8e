/*
 * One entry of an ImagesCarousel: a title and its Uri.
 */
package fr.ixvator.features.landingpage.model

import android.net.Uri

data class ImageCarousel(
    val title: String,
    val url: Uri
)
