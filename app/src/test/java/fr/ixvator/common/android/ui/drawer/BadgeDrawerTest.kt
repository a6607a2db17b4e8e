package fr.ixvator.common.android.ui.drawer

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BadgeDrawerTest {

    @Test
    fun theBadgedIconIsPaddedByTheOutlineRadiusOnEverySide() {
        val context = RuntimeEnvironment.getApplication()
        val icon = BitmapDrawable(context.resources, Bitmap.createBitmap(24, 20, Bitmap.Config.ARGB_8888))
        val drawer = BadgeDrawer(context)
        val padding = drawer.outlineRadius.toInt() * 2

        val badged = drawer.drawBadge(icon) as BitmapDrawable

        assertEquals(24 + padding, badged.bitmap.width)
        assertEquals(20 + padding, badged.bitmap.height)
    }
}
