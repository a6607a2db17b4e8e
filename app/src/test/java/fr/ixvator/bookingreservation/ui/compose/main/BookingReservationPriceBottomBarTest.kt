/*
 * Renders the price bottom bar inside a Robolectric ComponentActivity and checks it through the
 * Compose semantics tree instead of a compose test rule. render sets the content and drains the
 * main looper so composition runs. It then finds the Compose root in the view tree and returns
 * that root's unmerged root node. texts and nodes walk this tree in pre-order, and the two click
 * callbacks append to calls so the order in which they fire can be asserted.
 */
package fr.ixvator.bookingreservation.ui.compose.main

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
import fr.ixvator.core.Price
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class BookingReservationPriceBottomBarTest {

    /**
     * Searches the view tree depth-first for the first view that is a RootForTest, and returns
     * null when no view in the branch is one.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Collects a node's Text values before those of its children, so the list follows the order in
     * which the bar declares its texts.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Flattens the tree in the same pre-order, node first, so click actions are found in
     * declaration order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private lateinit var activity: ComponentActivity
    /**
     * Records each callback by name, in the order it is invoked.
     */
    private val calls = mutableListOf<String>()

    private fun render(state: BookingPriceState, isStepCompleted: Boolean): SemanticsNode {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BookingReservationPriceBottomBar(state, isStepCompleted, onPriceDetailsClick = { calls += "details" }, onNextButtonClick = { calls += "next" })
        }
        // Drains pending main-thread work so the content set above is composed before the tree is
        // read.
        ShadowLooper.idleMainLooper()
        // The unmerged tree is read so texts inside a clickable element stay on their own nodes
        // instead of being merged into it.
        return root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Drains any main-looper work left by a test before the next one starts.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a priced stay shows its total for the nights, opens its details and goes on`() {
        val price = Price(cents = 45000)
        // The 3 nights must reach the plural as both its quantity and its format argument, as the
        // expected list below shows.
        val semantics = render(BookingPriceState.Success(BookingReservationPriceUI(price, Price(cents = 0), arrayListOf()), nightsCount = 3), isStepCompleted = true)

        assertEquals(
            listOf(
                price.toString(),
                activity.resources.getQuantityString(R.plurals.booking_reservation_duration, 3, 3),
                activity.getString(R.string.booking_reservation_payment_details),
                activity.getString(R.string.booking_reservation_next_step_button_text),
            ),
            texts(semantics),
        )
        // Invokes every click action in tree order. The expected list shows that the details
        // action is declared before the next-step button and that each fires exactly once.
        nodes(semantics).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action!!.invoke() }
        assertEquals(listOf("details", "next"), calls)
    }

    @Test
    fun `while the price loads it says so, and the next step waits for the form`() {
        val semantics = render(BookingPriceState.Loading, isStepCompleted = false)

        assertEquals(
            listOf(activity.getString(R.string.booking_reservation_price_loading_text), activity.getString(R.string.booking_reservation_next_step_button_text)),
            texts(semantics),
        )
        // single also requires that only one clickable node exists while loading, so the details
        // action is absent. The remaining next-step button carries Disabled because the step is
        // not completed.
        assertTrue(SemanticsProperties.Disabled in nodes(semantics).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config)
    }
}
