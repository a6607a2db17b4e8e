/*
 * Checks that both drawable resource kinds resolve to a drawable through the application's
 * resources.
 */
package fr.ixvator.common.android

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawableResourceKtTest {

    @Test
    fun `turns a bitmap or an id into a drawable`() {
        val resources = RuntimeEnvironment.getApplication().resources
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

        val fromBitmap = BitmapDrawableResource(bitmap).toDrawable(resources) as BitmapDrawable
        // The bitmap kind wraps the very bitmap instance it was given, not a copy, while the id
        // kind loads a platform drawable.
        assertSame(bitmap, fromBitmap.bitmap)
        assertNotNull(IdDrawableResource(android.R.drawable.ic_delete).toDrawable(resources))
    }
}
