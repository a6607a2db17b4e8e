/*
 * Runs the card page transformer on a stub page that holds an 800-wide card inside a 1000 by 500
 * page. It checks scale, content alpha and horizontal shift against the page position, and that a
 * view without the Transformable interface is refused.
 */
package fr.ixvator.features.mapsearch.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardPageTransformerTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )

    /**
     * Stub page exposing a MaterialCardView laid out at 800 by 400 and a plain content view, so
     * the transformer's width arithmetic works on fixed numbers.
     */
    private class Page(context: Context, private val peekable: Boolean) : FrameLayout(context), CardPageTransformer.Transformable {
        val cardView = MaterialCardView(context).apply { layout(0, 0, 800, 400) }
        val content = View(context)
        init {
            // Laying the page out at 1000 by 500 gives it the fixed size the transformer reads.
            layout(0, 0, 1000, 500)
        }
        override fun card() = cardView
        override fun cardContent() = content
        override fun isPeekable() = peekable
    }

    private val transformer = CardPageTransformer(spacing = 20f, peeking = 30f, alpha = 0.5f..1f, scale = 0.8f..1f)

    @Test
    fun `a page scales and fades with its distance to the centre, capped at one page, and slides towards the centre`() {
        val half = Page(context, peekable = true)
        // At position 0.5 the expected values sit halfway along each range: scale 0.9 between 0.8
        // and 1, and content alpha 0.75 between 0.5 and 1.
        transformer.transformPage(half, 0.5f)
        assertEquals(0.9f, half.scaleX, 1e-4f)
        assertEquals(0.9f, half.scaleY, 1e-4f)
        assertEquals(500f, half.pivotX, 1e-4f)
        assertEquals(500f, half.pivotY, 1e-4f)
        assertEquals(0.75f, half.content.alpha, 1e-4f)
        // Only the content fades; the page itself stays fully opaque.
        assertEquals(1f, half.alpha, 1e-4f)
        // -0.5 * (1000 - 800 - 20)
        assertEquals(-90f, half.translationX, 1e-4f)

        val farLeft = Page(context, peekable = false)
        // Two pages to the left, the page is expected back at full scale and full content alpha.
        transformer.transformPage(farLeft, -2f)
        assertEquals(1f, farLeft.scaleX, 1e-4f)
        assertEquals(1f, farLeft.content.alpha, 1e-4f)
        // A page that can't peek also moves by the peeking width: 2 * (1000 - 800 - 20 + 30)
        assertEquals(420f, farLeft.translationX, 1e-4f)
    }

    @Test
    fun `without ranges only the translation applies, and a page that is not transformable is refused`() {
        val page = Page(context, peekable = true)
        // With null ranges and zero spacing and peeking, the page is only shifted: -1 * (1000 -
        // 800) = -200.
        CardPageTransformer(spacing = 0f, peeking = 0f, alpha = null, scale = null).transformPage(page, 1f)
        assertEquals(1f, page.scaleX, 1e-4f)
        assertEquals(1f, page.content.alpha, 1e-4f)
        assertEquals(-200f, page.translationX, 1e-4f)

        // A plain View does not implement Transformable, so the transformer must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { transformer.transformPage(View(context), 0f) }
    }
}
