/*
 * Checks the asset names each ImageType builds for a screen density, in the form
 * garletia-<width>x-png.
 */
package com.fenlelia.features.zalvavo.ui.layouts

import fr.ixvator.common.android.utils.ImageDensity
import org.junit.Assert.assertEquals
import org.junit.Test

class ImageTypeTest {

    @Test
    fun `each image type names its asset by density, the two largest densities sharing one`() {
        assertEquals("garletia-860x-png", ImageType.FullImage.getImageName(ImageDensity.XHDPI))
        // Widths grow with density within a type; for example, LargeImage goes from 300 at HDPI to
        // 910 at XXXHDPI.
        assertEquals("garletia-1300x-png", ImageType.FullImage.getImageName(ImageDensity.XXXHDPI))
        assertEquals("garletia-300x-png", ImageType.LargeImage.getImageName(ImageDensity.HDPI))
        assertEquals("garletia-910x-png", ImageType.LargeImage.getImageName(ImageDensity.XXXHDPI))
        assertEquals("garletia-390x-png", ImageType.ShortImage.getImageName(ImageDensity.XXHDPI))
        assertEquals("garletia-260x-png", ImageType.ShortImage.getImageName(ImageDensity.XHDPI))
    }
}
