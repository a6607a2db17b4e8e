/*
 * Renders SponsoredSectionTextButtonDescription in a Robolectric activity and reads its text back
 * from Compose semantics. The root helper searches the content view tree depth-first for the first
 * view that implements RootForTest. The nodes helper flattens the semantics tree, and the test
 * collects every Text value. Expecting exactly one string shows that the tags are dropped, the
 * entity is decoded and the text sits in a single node.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SponsoredSectionTextButtonDescriptionTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * A view that is neither a RootForTest nor a ViewGroup ends its branch with null, and the
     * first non-null result found among the children wins.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Parent first, then its children in order, so the list follows the tree's depth-first order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Runs any work that composition left posted on the main looper before the next test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the sponsored description shows its html as plain text`() {
        activity.setContent { SponsoredSectionTextButtonDescription("<b>Offre</b> &amp; <i>livraison</i> offerte") }
        // Idling lets composition and the first layout finish, so the semantics tree exists before
        // it is read.
        ShadowLooper.idleMainLooper()

        val texts = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        // "&amp;" decodes to "&", and the bold and italic tags leave no trace in the text.
        assertEquals(listOf("Offre & livraison offerte"), texts)
    }
}
