/*
 * Maps a screen density to an image name string for one of three image sizes. Callers pick a size
 * as a parcelable ImageType, so the choice can be saved with UI state, and then ask it for the
 * name that matches the device density.
 */
package com.fenlelia.features.zalvavo.ui.layouts

import android.os.Parcelable
import fr.ixvator.common.android.utils.ImageDensity
import app.ui.compose15.ImageUrlUtils
import kotlinx.parcelize.Parcelize

sealed interface ImageType : Parcelable {

    fun getImageName(imageDensity: ImageDensity): String

    @Parcelize
    data object FullImage : ImageType {
        override fun getImageName(imageDensity: ImageDensity): String {
            return ImageUrlUtils.fullImageName(imageDensity)
        }
    }

    @Parcelize
    data object LargeImage : ImageType {
        override fun getImageName(imageDensity: ImageDensity): String {
            // XXHDPI and XXXHDPI share the 910x name, and any density not listed falls back to the
            // XHDPI 600x name.
            return when(imageDensity){
                ImageDensity.HDPI -> "garletia-300x-png"
                ImageDensity.XHDPI -> "garletia-600x-png"
                ImageDensity.XXHDPI -> "garletia-910x-png"
                ImageDensity.XXXHDPI -> "garletia-910x-png"
                else -> "garletia-600x-png"
            }
        }
    }

    @Parcelize
    data object ShortImage : ImageType {
        override fun getImageName(imageDensity: ImageDensity): String {
            // This follows the LargeImage scheme at smaller sizes: HDPI gets 130x, XHDPI and
            // unlisted densities get 260x, and the two highest densities get 390x.
            return when(imageDensity){
                ImageDensity.HDPI -> "garletia-130x-png"
                ImageDensity.XHDPI -> "garletia-260x-png"
                ImageDensity.XXHDPI -> "garletia-390x-png"
                ImageDensity.XXXHDPI -> "garletia-390x-png"
                else -> "garletia-260x-png"
            }
        }
    }

}
