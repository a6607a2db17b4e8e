/*
 * Renders the estimation banner in a Robolectric activity and checks two things. Every clickable
 * node reports the right callback. The title and the first item card are placed by orientation.
 * Clicks are found through merged semantics. Positions come from unmerged semantics, with the
 * title found by its text and the card by size.
 */
package fr.ixvator.realestateestimationentrypoint.ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.realestateestimationentrypoint.R
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GarnoTecEntryPointComposeTest {

    /**
     * Runs any work still queued on the main looper once each test ends.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a tap on the banner opens it, a tap on an item card reports that card's index`() {
        // Two items give two clickable cards besides the banner itself.
        val banner = GarnoTecBannerUiModel(
            title = R.string.realestateestimationentrypoint_request_house_type,
            message = R.string.realestateestimationentrypoint_request_apartment_type,
            items = persistentListOf(
                EstimationBannerItemUiModel(R.drawable.realestateestimationentrypoint_house_type, R.string.realestateestimationentrypoint_request_house_type),
                EstimationBannerItemUiModel(R.drawable.realestateestimationentrypoint_apartment_type, R.string.realestateestimationentrypoint_request_apartment_type),
            ),
        )
        val calls = mutableListOf<Any>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The banner callback records the string "banner"; the card callback records the value it
        // is given.
        activity.setContent { GarnoTecBanner(bannerUi = banner, onClick = { calls += "banner" }, onButtonClick = { calls += it }) }
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView in the content frame; its child is the composition's root.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        // Merged nodes are used so each clickable element appears once; their OnClick actions run
        // in tree order.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            .forEach { it() }

        // The banner's own click comes first, then each card reports its position in items: 0,
        // then 1.
        assertEquals(listOf<Any>("banner", 0, 1), calls)
    }

    /** The title's bounds and those of the first item card, with the banner drawn in the test's configuration. */
    private fun titleAndFirstItem(): Pair<Rect, Rect> {
        // One item is enough, since only the title and the first card are measured.
        val banner = GarnoTecBannerUiModel(
            title = R.string.realestateestimationentrypoint_request_house_type,
            message = R.string.realestateestimationentrypoint_request_apartment_type,
            items = persistentListOf(EstimationBannerItemUiModel(R.drawable.realestateestimationentrypoint_house_type, R.string.realestateestimationentrypoint_request_apartment_type)),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GarnoTecBanner(bannerUi = banner, onClick = {}, onButtonClick = {}) }
        // Lets composition and layout finish so bounds are final before they are read.
        ShadowLooper.idleMainLooper()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Unmerged nodes keep the title text on its own node, so its bounds are those of the text
        // rather than of an enclosing clickable element.
        val nodes = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        val title = activity.getString(R.string.realestateestimationentrypoint_request_house_type)
        // single fails if the title text is on no node or on several; the message and the item use
        // a different string, so only the title matches.
        val titleNode = nodes.single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        // The card is taken as the clickable node with the smallest area, which sets it apart from
        // the clickable banner.
        val itemNode = nodes.filter { SemanticsActions.OnClick in it.config }.minBy { it.size.width * it.size.height }
        return titleNode.boundsInRoot to itemNode.boundsInRoot
    }

    @Test
    fun `on a phone held upright the title stands above the items`() {
        val (title, item) = titleAndFirstItem()
        // Portrait is the default configuration; the title's bottom edge must not fall below the
        // card's top edge.
        assertTrue(title.bottom <= item.top)
    }

    @Test
    @Config(qualifiers = "land")
    fun `in landscape the title stands beside the items`() {
        val (title, item) = titleAndFirstItem()
        // Beside means the title ends left of the card and the two overlap vertically, the title's
        // bottom lying below the card's top.
        assertTrue(title.right <= item.left && title.bottom > item.top)
    }
}
