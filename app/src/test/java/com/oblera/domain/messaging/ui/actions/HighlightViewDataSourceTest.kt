/*
 * Checks that HighlightViewDataSource keeps only the views that match the highlight given by a
 * MessagingHighlightProvider. It returns the kept view paired with the highlight's style.
 */
package com.oblera.domain.messaging.ui.actions

import android.view.View
import com.oblera.domain.messaging.model.HighlightModel
import com.oblera.domain.messaging.utils.MessagingHighlightProvider
import com.oblera.domain.messaging.utils.MessagingHighlightProvider.HighlightType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HighlightViewDataSourceTest {

    /**
     * The anonymous provider reads this field on every call, so setting it in a test changes what
     * later add calls see.
     */
    private var highlight: HighlightModel? = HighlightModel.create(HighlightType.INTEGRATION, "payment", 7)
    private val source = HighlightViewDataSource(object : MessagingHighlightProvider {
        override fun getHighlightModel() = highlight
    })

    private fun view() = View(RuntimeEnvironment.getApplication())

    @Test
    fun `only the view of the highlighted type and integration is kept, with the highlight style`() {
        val payment = view()
        // The shipping view and the camera view do not match the highlight's type and integration
        // name, so both are expected to be dropped.
        source.add(HighlightType.INTEGRATION, "shipping", view())
        source.add(HighlightType.CAMERA, view())
        source.add(HighlightType.INTEGRATION, "payment", payment)
        assertEquals(payment to 7, source.highlightViewStylePair())
        assertEquals(HighlightType.INTEGRATION, source.highlightViewType())

        source.clearHighlightTypeViewHashMap()
        // Clearing drops the stored view, but the style 7 still comes from the highlight itself.
        assertEquals(null to 7, source.highlightViewStylePair())
    }

    @Test
    fun `without a highlight nothing is kept and the type is undefined`() {
        highlight = null
        source.add(HighlightType.CAMERA, view())
        assertNull(source.highlightViewStylePair())
        // With no highlight, the type is reported as -1.
        assertEquals(-1, source.highlightViewType())

        // A CAMERA highlight has no integration name, so a camera view added without a name
        // matches it.
        highlight = HighlightModel.create(HighlightType.CAMERA, null, 1)
        val camera = view()
        source.add(HighlightType.CAMERA, camera)
        assertSame(camera, source.highlightViewStylePair()!!.first)
    }
}
