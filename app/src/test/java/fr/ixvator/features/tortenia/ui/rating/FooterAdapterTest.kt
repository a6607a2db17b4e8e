/*
 * Checks that FooterAdapter binds a see-more text containing the review count, and that it reports
 * no item when the count is zero.
 */
package fr.ixvator.features.tortenia.ui.rating

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FooterAdapterTest {

    @Test
    fun `the see more footer shows the review count, and is absent without reviews`() {
        val adapter = FooterAdapter(FooterModel(reviewsCount = 3)) {}
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)

        adapter.onBindViewHolder(holder, 0)

        val text = holder.binding.seeMore.text.toString()
        // Only the number has to appear; the wording around it comes from the string resource.
        assertTrue(text, text.contains("3"))
        assertEquals(0, FooterAdapter(FooterModel(reviewsCount = 0)) {}.itemCount)
    }
}
