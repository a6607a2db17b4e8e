/*
 * Renders BookingReservationFormBottomBar for a price state and a pay flag, then reads its
 * semantics tree. A loaded price shows the formatted total and deposit, plus a pay button that is
 * disabled when the flag is false and calls onPayButtonClick when tapped. A failed price shows an
 * error text and a retry button that calls onPriceLoadRetryClick, and no pay button.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.bookingreservation.entities.BookingReservationPriceUI
import fr.ixvator.common.android.text.format.PriceFormatter
import fr.ixvator.core.Price
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BookingReservationFormBottomBarTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Records which callback fired, by name, so a test can check that a tap reached only the
     * expected one.
     */
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Replaces the activity content with the bar, idles the main looper so it is composed, and
     * returns every semantics node in tree order.
     */
    private fun show(state: BookingPriceState, payEnabled: Boolean): List<SemanticsNode> {
        activity.setContent {
            BookingReservationFormBottomBar(state, payEnabled, onPriceLoadRetryClick = { calls += "retry" }, onPayButtonClick = { calls += "pay" })
        }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Collects all text values held by the nodes, so a node whose Text holds several strings
     * contributes each of them.
     */
    private fun List<SemanticsNode>.texts() = flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /**
     * Finds the one clickable node whose own subtree shows the text; single throws when none or
     * several match, so a duplicate button fails the test.
     */
    private fun List<SemanticsNode>.button(text: String) =
        single { SemanticsActions.OnClick in it.config && text in nodes(it).texts() }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a loaded price shows total and deposit with a pay button that follows its flag`() {
        // The bar should show these amounts as PriceFormatter renders them; the price has no
        // detail lines.
        val price = BookingReservationPriceUI(price = Price(45000), deposit = Price(13500), details = arrayListOf())
        val payText = activity.getString(R.string.booking_reservation_pay_button_text)

        val shown = show(BookingPriceState.Success(price, nightsCount = 3), payEnabled = true)
        assertTrue(shown.texts().containsAll(listOf(PriceFormatter(Price(45000)), PriceFormatter(Price(13500)))))
        shown.button(payText).config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("pay"), calls)

        // Rendering again with the flag off keeps the button but marks it Disabled.
        assertTrue(SemanticsProperties.Disabled in show(BookingPriceState.Success(price, 3), payEnabled = false).button(payText).config)
    }

    @Test
    fun `a price that failed to load offers a retry`() {
        val shown = show(BookingPriceState.Error, payEnabled = true)

        assertTrue(activity.getString(R.string.booking_reservation_price_error_text) in shown.texts())
        // The error state has no pay button at all.
        assertFalse(activity.getString(R.string.booking_reservation_pay_button_text) in shown.texts())
        shown.button(activity.getString(R.string.booking_reservation_error_retry)).config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("retry"), calls)
    }
}
