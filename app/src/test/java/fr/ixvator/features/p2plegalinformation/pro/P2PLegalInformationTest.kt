/*
 * Renders the pro legal information content with a UriHandler that records what it is given. It
 * then invokes every click action in the semantics tree and checks that the handler received
 * exactly the parcel-not-received page and then the return service page. Nodes are visited
 * depth-first in pre-order.
 */
package fr.ixvator.features.p2plegalinformation.pro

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
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.p2plegalinformation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class P2PLegalInformationTest {

    /**
     * Searches depth-first for the Compose root under a view and returns null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the two links open the parcel-not-received page and the return service page`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val opened = mutableListOf<String>()
        val uriHandler = object : UriHandler {
            override fun openUri(uri: String) {
                opened += uri
            }
        }
        activity.setContent {
            CompositionLocalProvider(LocalUriHandler provides uriHandler) { P2PLegalInformationContent() }
        }
        ShadowLooper.idleMainLooper()

        // Every clickable node is invoked in tree order, so the expected list also fixes the order
        // of the links and shows that no other click action opens a URI.
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }
            .forEach { it.action!!.invoke() }

        // Resource ids are resolved to strings so the comparison is against the URIs actually
        // passed to openUri.
        assertEquals(
            listOf(R.string.p2p_legal_information_parcel_not_received, R.string.p2p_legal_information_return_service).map(activity::getString),
            opened,
        )
    }
}
