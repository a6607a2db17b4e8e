/*
 * Exposes a Fresco image's width-to-height ratio, for example 400 by 200 gives 2.0.
 */
package fr.ixvator.libraries.fresco

import com.facebook.imagepipeline.image.ImageInfo

public val ImageInfo.ratio: Float
    get() = width.toFloat() / height
