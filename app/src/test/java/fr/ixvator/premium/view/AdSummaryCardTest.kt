/*
 * Binds AdSummaryCardUi values to an AdSummaryCard and reads the views back. It checks the texts,
 * one badge per subscribed option in list order, and the expiration label's text, colours and
 * visibility. ui builds one fixed card and varies only the expiration.
 */
package fr.ixvator.premium.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import fr.ixvator.common.android.TextResource
import fr.ixvator.premium.R
import fr.ixvator.premium.models.AdSummaryCardUi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdSummaryCardTest {

    /**
     * Fresco.initialize runs when the test instance is built, before any AdSummaryCard is created.
     */
    private val context = RuntimeEnvironment.getApplication().also { Fresco.initialize(it) }

    /**
     * adType and pictureUrl are null, so the assertions cover only title, price, category, badges
     * and expiration.
     */
    private fun ui(expiration: AdSummaryCardUi.ExpirationLabel?) = AdSummaryCardUi(
        title = "Bike",
        price = TextResource.fromString("120 €"),
        adType = null,
        category = "Cycling",
        pictureUrl = null,
        subscribedOptionsLabel = listOf(TextResource.fromString("Urgent"), TextResource.fromString("Top list")),
        expiration = expiration,
    )

    @Test
    fun `the card shows the ad, one badge per subscribed option and its expiration in the given colours`() {
        val card = AdSummaryCard(context)
        // Black is passed first and white second; the assertions below show the first becomes the
        // background and the second the text colour.
        card.bind(ui(AdSummaryCardUi.ExpirationLabel(TextResource.fromString("Ends in 3 days"), android.R.color.black, android.R.color.white)))

        assertEquals("Bike", card.findViewById<TextView>(R.id.adOptionsSummaryCardTitle)!!.text.toString())
        assertEquals("120 €", card.findViewById<TextView>(R.id.adOptionsSummaryCardPrice)!!.text.toString())
        assertEquals("Cycling", card.findViewById<TextView>(R.id.adOptionsSummaryCardAdCategory)!!.text.toString())
        val badges = card.findViewById<LinearLayout>(R.id.adOptionsSummaryCardSubscribedOptions)!!
        // Each badge is a child of the options layout with its own optionLabelTextView, read in
        // child order.
        assertEquals(
            listOf("Urgent", "Top list"),
            (0 until badges.childCount).map { badges.getChildAt(it).findViewById<TextView>(R.id.optionLabelTextView)!!.text.toString() },
        )
        val expiration = card.findViewById<TextView>(R.id.adOptionsSummaryCardExpiration)!!
        assertEquals(View.VISIBLE, expiration.visibility)
        assertEquals("Ends in 3 days", expiration.text.toString())
        assertEquals(Color.WHITE, expiration.currentTextColor)
        // The background must be a plain ColorDrawable for this cast and colour check to work.
        assertEquals(Color.BLACK, (expiration.background as ColorDrawable).color)
    }

    @Test
    fun `without an expiration the label takes no room`() {
        val card = AdSummaryCard(context)
        card.bind(ui(expiration = null))

        // GONE, not INVISIBLE, so the missing label takes no room in the layout.
        assertEquals(View.GONE, card.findViewById<TextView>(R.id.adOptionsSummaryCardExpiration)!!.visibility)
    }
}
