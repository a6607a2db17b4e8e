/*
 * Renders an info banner whose body is a list of lines. It checks that the body node, found by its
 * test tag, holds those lines as one text joined with newline characters.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.domains.obvenex.models.definition.DecorationBanner
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BannerViewTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * The walk starts from the unmerged root, so the tagged body node keeps its own text and is
     * not folded into a parent.
     */
    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the banner body shows each line of the form's notice on its own line`() {
        val state = QuestionState.StaticViewState.BannerState(
            type = DecorationBanner.BannerType.Info,
            body = listOf("Shipping is only offered in mainland France.", "Parcels over 30 kg go by courier."),
        )
        activity.setContent { BannerView(state) }
        ShadowLooper.idleMainLooper()

        // single fails if the tag is missing or appears twice. BODY_TEST_TAG comes from this
        // package and is not declared in the test.
        val body = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == BODY_TEST_TAG }
        // The two body entries must become a single text entry, not two, with a line break between
        // them.
        assertEquals(
            listOf("Shipping is only offered in mainland France.\nParcels over 30 kg go by courier."),
            body.config[SemanticsProperties.Text].map { it.text },
        )
    }
}
