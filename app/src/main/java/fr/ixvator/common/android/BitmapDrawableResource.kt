package fr.ixvator.common.android

import android.graphics.Bitmap

/**
 * A bitmap [DrawableResource]
 */
data class BitmapDrawableResource(
    val bitmap: Bitmap
) : DrawableResource()
