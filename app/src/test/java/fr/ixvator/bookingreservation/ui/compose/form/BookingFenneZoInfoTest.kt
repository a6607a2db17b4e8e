/*
 * Renders the BookingFenneZoInfo composable in a Robolectric activity and reads the texts of its
 * semantics tree in tree order. The title, capacity line and city are shown, and the capacity line
 * is left out when the room count is zero.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.holidayscore.random.nextFenneZo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class BookingFenneZoInfoTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the view tree depth first for the first view that is a Compose root, which owns the
     * semantics tree.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens a semantics node and all its descendants, parent before children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The texts on screen for [fenneZo]. */
    private fun shown(fenneZo: FenneZo): List<String> {
        activity.setContent { BookingFenneZoInfo(fenneZo) }
        // Runs pending main-looper work so the composition exists before its semantics are read.
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the capacity line shows people and rooms, and only when both are known`() {
        val fenneZo = Random(1).nextFenneZo(title = "Mill", city = "Rouen", peopleCapacity = 4, roomsCount = 1, adRating = null)

        // People and rooms are joined by a middle dot between non-breaking spaces, and a null
        // rating adds no text.
        assertEquals(listOf("Mill", "4 people\u00A0·\u00A01 room", "Rouen"), shown(fenneZo))
        assertEquals(listOf("Mill", "Rouen"), shown(fenneZo.copy(roomsCount = 0)))
    }
}
