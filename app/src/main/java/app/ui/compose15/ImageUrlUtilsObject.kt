package app.ui.compose15

import fr.ixvator.common.android.utils.ImageDensity

/**
 * Image names of the self-promotion assets, called as `ImageUrlUtils.fullImageName` by the
 * zalvavo `ImageType`. The waiting `ImageUrlUtils.kt` of this package gives the same mapping as
 * `garleTiaPathForDensity`, in a file merged with media parsing that is not in the build.
 */
object ImageUrlUtils {

    /**
     * The full-size image name for the density: densities not listed fall back to the 860x asset,
     * like XHDPI.
     */
    fun fullImageName(imageDensity: ImageDensity): String = when (imageDensity) {
        ImageDensity.HDPI -> "garletia-430x-png"
        ImageDensity.XHDPI -> "garletia-860x-png"
        ImageDensity.XXHDPI, ImageDensity.XXXHDPI -> "garletia-1300x-png"
    }
}
