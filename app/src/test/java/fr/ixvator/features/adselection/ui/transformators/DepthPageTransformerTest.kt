package fr.ixvator.features.adselection.ui.transformators

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DepthPageTransformerTest {

    private val page = View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 200, 400) }

    private fun View.state() = listOf(alpha, translationX, translationZ, scaleX, scaleY)

    @Test
    fun `the next page fades and shrinks behind the current one and is reset once it becomes current`() {
        val transformer = DepthPageTransformer()

        transformer.transformPage(page, 0.5f)
        assertEquals(listOf(0.5f, -100f, -1f, 0.875f, 0.875f), page.state())

        transformer.transformPage(page, -0.5f)
        assertEquals(listOf(1f, 0f, 0f, 1f, 1f), page.state())

        transformer.transformPage(page, 1.5f)
        assertEquals(0f, page.alpha)
        transformer.transformPage(page, -0.2f)
        transformer.transformPage(page, -1.5f)
        assertEquals(0f, page.alpha)
    }
}
