/*
 * Checks ProfileImageView.loadImage. In both cases shown, it removes the current bitmap. It then
 * passes the view and URL to the ImageLoadCallback, but makes no callback when the URL is empty.
 */
package com.oblera.trust.core.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.oblera.trust.core.config.ImageLoadCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileImageViewTest {
    /**
     * A 4 by 4 bitmap is set first so that clearing it can be seen.
     */
    private val view = ProfileImageView(RuntimeEnvironment.getApplication()).apply {
        setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
    }
    // ImageView keeps an empty BitmapDrawable when its bitmap is set to null.
    private fun shownBitmap() = (view.drawable as BitmapDrawable?)?.bitmap

    private val loads = mutableListOf<Pair<ImageView, String>>()
    /**
     * Records each load request instead of fetching, so the test sees exactly what was handed
     * over.
     */
    private val callback = ImageLoadCallback { imageView, url -> loads += imageView to url }

    @Test
    fun `loadImage clears the old picture and hands the view and url to the callback`() {
        // Once this call returns, the old bitmap must already be gone.
        view.loadImage(callback, "https://img/a.jpg")

        assertNull(shownBitmap())
        assertEquals(listOf<Pair<ImageView, String>>(view to "https://img/a.jpg"), loads)
    }

    @Test
    fun `loadImage without a url clears the picture and loads nothing`() {
        // An empty string counts as no URL: the picture is still cleared, but the callback is
        // never reached.
        view.loadImage(callback, "")

        assertNull(shownBitmap())
        assertEquals(emptyList<Pair<ImageView, String>>(), loads)
    }
}
