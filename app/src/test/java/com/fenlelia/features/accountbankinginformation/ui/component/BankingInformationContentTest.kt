/*
 * Composes BankingInformationContent in a Robolectric activity with no IBAN. It walks the unmerged
 * semantics tree, runs every click action found, and collects all displayed texts. A saved card
 * must show its title and holder name, and its delete action must be reached exactly once. With no
 * card, neither text appears and no further deletion is counted.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenlelia.features.accountbankinginformation.R
import fr.ixvator.libraries.paymentcore.model.SavedCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BankingInformationContentTest {

    /**
     * One activity serves both calls of shown; each setContent replaces the previous composition.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var deletions = 0

    /**
     * Searches the view tree depth first and returns the first view that is a RootForTest, which
     * is the Compose root inside the content frame.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the semantics tree with each parent before its children, so every node, nested ones
     * included, is clicked and read.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The texts on screen for [card], after tapping every clickable node. */
    private fun shown(card: SavedCard.LastSavedCard?): List<String> {
        activity.setContent { BankingInformationContent(rawIban = null, card = card, onDeleteSavedCardClick = { deletions++ }) }
        // Runs pending main-looper work so the composition is applied before its semantics are
        // read.
        ShadowLooper.idleMainLooper()
        val nodes = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Every click action is run, so deletions counts any clickable node wired to
        // onDeleteSavedCardClick.
        nodes.forEach { it.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() }
        return nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a saved card shows its holder and can be deleted, without one only the empty card is left`() {
        val cardTitle = activity.getString(R.string.accountbankinginformation_card_title)

        val withCard = shown(SavedCard.LastSavedCard("4970101234567890", "Jane Doe", "04", "2030", isExpired = false))
        assertEquals(true, withCard.containsAll(listOf(cardTitle, "Jane Doe")))
        // One deletion shows that exactly one clickable node calls the delete callback when a card
        // is shown.
        assertEquals(1, deletions)

        val withoutCard = shown(null)
        assertEquals(false, withoutCard.contains(cardTitle) || withoutCard.contains("Jane Doe"))
        // The count stays at 1, so the card-less screen offers no delete action.
        assertEquals(1, deletions)
    }
}
