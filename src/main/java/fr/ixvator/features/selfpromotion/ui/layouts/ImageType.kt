package fr.ixvator.features.selfpromotion.ui.layouts

import android.os.Parcelable
import assets.getFullImageAssetName
import density.ImageDensity
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a chosen type can travel in bundles. Being sealed, `when` over it stays
 * exhaustive.
 */
sealed interface ImageType : Parcelable {
    /**
     * Return the asset name of the [ImageType]
     * @param imageDensity the density used to choose between the available sizes
     * @return the name of the asset
     */
    fun getUrlForDensity(imageDensity: ImageDensity): String

    /**
     * Full size image
     */
    @Parcelize
    object FullImage : ImageType {
        override fun getUrlForDensity(imageDensity: ImageDensity): String =
            getFullImageAssetName(imageDensity)
    }

    /**
     * Large image
     */
    @Parcelize
    object LargeImage : ImageType {
        /**
         * XXHDPI and XXXHDPI share the largest asset. Any other density falls back to the XHDPI
         * name.
         */
        override fun getUrlForDensity(imageDensity: ImageDensity): String = when (imageDensity) {
            ImageDensity.HDPI -> "garletia-300x-png"
            ImageDensity.XHDPI -> "garletia-600x-png"
            ImageDensity.XXHDPI, ImageDensity.XXXHDPI -> "garletia-910x-png"
            else -> "garletia-600x-png"
        }
    }

    /**
     * Short image so a smaller height
     */
    @Parcelize
    object ShortImage : ImageType {
        /**
         * Same density mapping as `LargeImage`: unlisted densities get the XHDPI asset name.
         */
        override fun getUrlForDensity(imageDensity: ImageDensity): String = when (imageDensity) {
            ImageDensity.HDPI -> "garletia-130x-png"
            ImageDensity.XHDPI -> "garletia-260x-png"
            ImageDensity.XXHDPI, ImageDensity.XXXHDPI -> "garletia-390x-png"
            else -> "garletia-260x-png"
        }
    }
}
