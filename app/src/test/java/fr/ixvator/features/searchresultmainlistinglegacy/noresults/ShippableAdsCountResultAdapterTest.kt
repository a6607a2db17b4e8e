package fr.ixvator.features.searchresultmainlistinglegacy.noresults

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShippableAdsCountResultAdapterTest {

    @Test
    fun showsTheShippableCountWithAnAskIconThatCallsBack() {
        val context = RuntimeEnvironment.getApplication()
        var asked = 0
        val adapter = ShippableAdsCountResultAdapter(12) { asked++ }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        val text = (holder.itemView as TextView).text as Spanned
        val description = context.resources.getQuantityString(R.plurals.search_result_main_listing_no_result_description, 12, 12)
        assertEquals(1, adapter.itemCount)
        assertTrue(text.toString(), text.startsWith(description))
        val click = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(description.length, text.getSpanStart(click))

        click.onClick(holder.itemView)
        assertEquals(1, asked)
    }
}
