/*
 * Renders the legal information sheet in a Robolectric activity and reads its unmerged semantics
 * tree. The first test checks that the five argument titles appear in order, that the two
 * description parts of argument 3 are adjacent, that the two URL annotations carry the right
 * pages, and that the close icon calls onClose. The second test draws with native graphics, taps
 * the text at two character offsets through real touch events and records the URIs the injected
 * handler receives. tearDown empties the content so no composition outlives a test.
 */
package fr.ixvator.features.p2plegalinformation

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class P2pLegalInformationTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Re-reads the tree on each call, so the nodes reflect the latest composition.
     */
    private fun allNodes() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

    @After
    fun tearDown() {
        // Setting empty content disposes of the sheet's composition, and idling lets that disposal
        // run.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the five arguments show in order with their descriptions and the close icon closes the sheet`() {
        var closed = 0
        activity.setContent { P2pLegalInformation(onClose = { closed++ }) }
        ShadowLooper.idleMainLooper()

        // Texts are collected in tree order, so filtering for the titles checks both presence and
        // order against titles 1 to 5.
        val texts = allNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val titles = (1..5).map { activity.getString(activityTitle(it)) }
        assertEquals(titles, texts.filter { it in titles })
        val part2 = activity.getString(R.string.p2p_legal_information_dialog_argument_3_description_part_2)
        // Part 2 must be the very next text node after part 1 in tree order.
        assertEquals(texts.indexOf(activity.getString(R.string.p2p_legal_information_dialog_argument_3_description_part_1)) + 1, texts.indexOf(part2))

        val knowMore = activity.getString(R.string.p2p_legal_information_dialog_argument_know_more)
        // Pairs the text covered by each "URL" string annotation with that annotation's value; the
        // expected list says both links cover the know-more text and carry the page strings as
        // their URLs.
        val links = allNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .flatMap { text -> text.getStringAnnotations("URL", 0, text.length).map { text.text.substring(it.start, it.end) to it.item } }
        assertEquals(
            listOf(
                knowMore to activity.getString(R.string.p2p_legal_information_parcel_not_received),
                knowMore to activity.getString(R.string.p2p_legal_information_return_service),
            ),
            links,
        )

        val closeDescription = activity.getString(R.string.p2p_legal_information_close_icon_content_description)
        // single requires exactly one node whose content descriptions include the close label.
        allNodes().single { closeDescription in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, closed)
    }


    /**
     * Native graphics mode gives text layout real glyph boxes, so tap points computed from
     * character offsets land on real characters.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a tap on know more opens the parcel page, a tap beside it opens nothing`() {
        val opened = mutableListOf<String>()
        // Records every URI passed to openUri instead of opening it; it is installed through
        // LocalUriHandler below.
        val uriHandler = object : UriHandler {
            override fun openUri(uri: String) {
                opened += uri
            }
        }
        activity.setContent { CompositionLocalProvider(LocalUriHandler provides uriHandler) { P2pLegalInformation(onClose = {}) } }
        ShadowLooper.idleMainLooper()

        val fullText = activity.getString(R.string.p2p_legal_information_dialog_argument_3_description_part_1)
        val knowMore = activity.getString(R.string.p2p_legal_information_dialog_argument_know_more)
        val root = root(activity.findViewById<View>(android.R.id.content)!!)!!
        val text = allNodes().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == fullText } }
        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills the list with the text's layout result, and single() then expects
        // exactly one.
        text.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        fun tapAt(offset: Int) {
            // Centre of the character's bounding box, shifted from text coordinates to root
            // coordinates so that the touch lands on that character.
            val point = text.positionInRoot + layouts.single().getBoundingBox(offset).center
            val time = SystemClock.uptimeMillis()
            (root as View).dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
            // A down event and an up event 10 ms later at the same point form a tap; idling lets
            // the click handling run.
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, point.x, point.y, 0))
            ShadowLooper.idleMainLooper()
        }

        // Offset 0 is the first character of the text, outside the link, so this tap must open
        // nothing.
        tapAt(0)
        // One character into the know-more span, so the tap falls inside the link and not on its
        // edge.
        tapAt(fullText.indexOf(knowMore) + 1)

        // A single URI, the parcel page, shows that the first tap opened nothing and the second
        // opened the know-more link of argument 3.
        assertEquals(listOf(activity.getString(R.string.p2p_legal_information_parcel_not_received)), opened)
    }

    /**
     * Maps 1 to 4 to their title resources; any other number, here only 5, gives the title of
     * argument 5.
     */
    private fun activityTitle(argument: Int) = when (argument) {
        1 -> R.string.p2p_legal_information_dialog_argument_1_title
        2 -> R.string.p2p_legal_information_dialog_argument_2_title
        3 -> R.string.p2p_legal_information_dialog_argument_3_title
        4 -> R.string.p2p_legal_information_dialog_argument_4_title
        else -> R.string.p2p_legal_information_dialog_argument_5_title
    }
}
