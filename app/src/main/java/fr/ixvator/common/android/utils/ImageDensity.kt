package fr.ixvator.common.android.utils

import android.util.DisplayMetrics

/**
 * The screen density bucket that picks which size of an image to load.
 */
enum class ImageDensity {
    HDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI;

    companion object {

        /**
         * The bucket of a screen's densityDpi: up to hdpi (lower densities too) is HDPI, then
         * each bucket up to its own density, and anything above xxhdpi is XXXHDPI.
         */
        @JvmStatic
        fun from(densityDpi: Int): ImageDensity = when {
            densityDpi <= DisplayMetrics.DENSITY_HIGH -> HDPI
            densityDpi <= DisplayMetrics.DENSITY_XHIGH -> XHDPI
            densityDpi <= DisplayMetrics.DENSITY_XXHIGH -> XXHDPI
            else -> XXXHDPI
        }

        @JvmStatic
        fun fromDensityDpi(densityDpi: Int): ImageDensity = from(densityDpi)
    }
}
