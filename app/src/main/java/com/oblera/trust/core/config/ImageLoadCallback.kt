/*
 * Callback that receives an ImageView and the URL of an image for it.
 */
package com.oblera.trust.core.config

import android.widget.ImageView

fun interface ImageLoadCallback {
    fun invoke(imageView: ImageView, imageUrl: String)
}
