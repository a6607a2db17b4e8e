/*
 * Drives SummaryItemAdapter by hand rather than through a RecyclerView. It submits a header and
 * two page rows, then creates and binds one holder per position with that position's view type. It
 * checks the header title, the label text and enabled state of each row, and which taps reach the
 * callback. Page rows report a tap as their Page; the tap on the header is not reported.
 */
package fr.ixvator.feature.dalrotix.edit.ui.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import fr.ixvator.R
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.feature.dalrotix.edit.ui.models.SummaryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SummaryItemAdapterTest {

    @Test
    fun showsTheHeaderFirstAndReportsTapsOnPageRowsAsTheirPage() {
        val context = RuntimeEnvironment.getApplication()
        Fresco.initialize(context)
        val tapped = mutableListOf<Page>()
        val adapter = SummaryItemAdapter { tapped += it }
        adapter.submitList(
            listOf(
                SummaryItem.Header("Clio", "5000 €", R.string.edit_summary_title_price, "Voitures"),
                SummaryItem.Item(Page.PRICE, "5000 €", isEdited = true),
                SummaryItem.Item(Page.LOCATION, "Paris"),
            )
        )
        val parent = FrameLayout(context)

        // Each position gets a fresh holder built for its own view type and bound at once, so the
        // header and the items are inflated from their own layouts.
        val holders = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        }

        assertEquals("Clio", holders[0].containerView.findViewById<TextView>(R.id.common_ad_card_title)!!.text.toString())
        val priceLabel = holders[1].containerView.findViewById<TextView>(R.id.label)!!
        assertEquals(context.getString(R.string.edit_summary_title_price), priceLabel.text.toString())
        // The PRICE row, marked isEdited, has an enabled label; the LOCATION row below, without
        // the flag, has a disabled one.
        assertEquals(true, priceLabel.isEnabled)
        assertEquals(false, holders[2].containerView.findViewById<TextView>(R.id.label)!!.isEnabled)

        holders[2].containerView.performClick()
        // The header is clicked after the LOCATION row and adds nothing, so the callback list
        // holds LOCATION alone.
        holders[0].containerView.performClick()
        assertEquals(listOf(Page.LOCATION), tapped)
    }
}
