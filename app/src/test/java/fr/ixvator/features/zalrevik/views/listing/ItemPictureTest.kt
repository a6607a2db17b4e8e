/*
 * Renders ItemPicture with no image URL and each featured/urgent combination, taps its one
 * clickable node, and returns the badge texts found in the unmerged semantics tree. saveClicks is
 * shared across the three calls. The final count of 3 therefore shows that each render exposed a
 * clickable node whose tap reached onSaveAdClick.
 */
package fr.ixvator.features.zalrevik.views.listing

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.zalrevik.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import fr.ixvator.libraries.listing.classic.R as ListingR

@RunWith(RobolectricTestRunner::class)
class ItemPictureTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Accumulates across calls and is checked only once, at the end of the test.
     */
    private var saveClicks = 0

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the picture, taps its save button and returns the badge texts. */
    private fun badgesAfterSaveTap(isFeatured: Boolean, isUrgent: Boolean): List<String> {
        activity.setContent { ItemPicture(imageUrl = null, isFeatured = isFeatured, isUrgent = isUrgent, isSavedAd = false, onSaveAdClick = { saveClicks++ }) }
        ShadowLooper.idleMainLooper()
        val shown = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // single fails if there is no clickable node or more than one, so the save button must be
        // the only clickable element. The !! requires that its action is not null.
        shown.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        return shown.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the picture shows a badge for each of featured and urgent, and its heart saves the ad`() {
        val featured = activity.getString(R.string.zalrevik_listing_featured_ad)
        val urgent = activity.getString(ListingR.string.listing_default_urgent)
        // Featured must come before urgent, because the texts are collected in semantics tree
        // order.
        assertEquals(listOf(featured, urgent), badgesAfterSaveTap(isFeatured = true, isUrgent = true))
        assertEquals(listOf(urgent), badgesAfterSaveTap(isFeatured = false, isUrgent = true))
        // With both flags off no badge text is found, but the save tap still counts.
        assertEquals(emptyList<String>(), badgesAfterSaveTap(isFeatured = false, isUrgent = false))
        assertEquals(3, saveClicks)
    }
}
