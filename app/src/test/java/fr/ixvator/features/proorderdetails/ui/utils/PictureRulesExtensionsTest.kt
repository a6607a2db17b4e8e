/*
 * Checks the density-to-rule mapping for ad and profile pictures. It then checks that toPictureUri
 * replaces the whole existing query with a single rule parameter.
 */
package fr.ixvator.features.proorderdetails.ui.utils

import fr.ixvator.common.android.utils.ImageDensity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PictureRulesExtensionsTest {

    @Test
    fun `the density picks the picture rule, which replaces any query already on the url`() {
        assertEquals(PICTURE_RULE_X1, ImageDensity.XHDPI.toPictureRule())
        assertEquals(PICTURE_RULE_X2, ImageDensity.XXHDPI.toPictureRule())
        assertEquals(PROFILE_PICTURE_RULE_X2, ImageDensity.XHDPI.toProfilePictureRule())
        assertEquals(PROFILE_PICTURE_RULE_X3, ImageDensity.XXXHDPI.toProfilePictureRule())

        // Both rule=old and size=2 are gone from the result, not only the old rule; the rule value
        // shown is that of PICTURE_RULE_X2.
        val uri = "https://img.example.com/ad.jpg?rule=old&size=2".toPictureUri(PICTURE_RULE_X2)

        assertEquals("https://img.example.com/ad.jpg?rule=classified-180x144-webp", uri.toString())
    }
}
