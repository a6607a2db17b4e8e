/*
 * Checks asRasterisedIfVector. A VectorDrawable comes back as a BitmapDrawable whose bitmap
 * matches the vector's intrinsic width and height. A drawable of any other kind is returned as the
 * same object.
 */
package com.oblera.trust.core.util

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import android.content.Context
import fr.ixvator.features.daltavel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawableExtensionsTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun `a vector becomes a bitmap of its own size and any other drawable is kept`() {
        val vector = ContextCompat.getDrawable(context, R.drawable.account_ewallet_wallet_ornament_collapsed_neutral)!!
        // The resource must really load as a VectorDrawable, or the conversion below would not be
        // exercised.
        assertTrue(vector is VectorDrawable)

        // The cast fails the test if the result is not a BitmapDrawable.
        val rasterised = vector.asRasterisedIfVector(context.resources) as BitmapDrawable
        assertEquals(vector.intrinsicWidth, rasterised.bitmap.width)
        assertEquals(vector.intrinsicHeight, rasterised.bitmap.height)

        val color = ColorDrawable(Color.RED)
        // assertSame, not equality: the call must return the very instance it was called on.
        assertSame(color, color.asRasterisedIfVector(context.resources))
    }
}
