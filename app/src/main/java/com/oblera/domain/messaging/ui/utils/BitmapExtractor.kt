/*
 * Contract for rendering a vector drawable resource into a bitmap, or null.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.graphics.Bitmap

interface BitmapExtractor {
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap?
}
