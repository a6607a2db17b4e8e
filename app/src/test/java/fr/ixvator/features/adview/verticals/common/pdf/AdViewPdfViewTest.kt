package fr.ixvator.features.adview.verticals.common.pdf

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.adviewverticals.common.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewPdfViewTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val clicks = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the block and clicks each clickable row in order, returning their texts. */
    private fun showAndClick(state: AdViewPdfState): List<String> {
        activity.setContent { AdViewPdfView(viewState = state, onViewMoreClick = { clicks += "more" }, onPdfDocumentClick = { clicks += it }) }
        ShadowLooper.idleMainLooper()
        val clickable = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config }
        clickable.forEach { it.config[SemanticsActions.OnClick].action!!() }
        return clickable.map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each document opens its own link and the full list is offered only when available`() {
        val documents = listOf(AdViewPdfItemState("Plan", "https://x.test/plan.pdf"), AdViewPdfItemState("Rules", "https://x.test/rules.pdf"))

        assertEquals(
            listOf("Plan", "Rules", activity.getString(R.string.adview_pdf_view_more)),
            showAndClick(AdViewPdfState(isFullListAvailable = true, pdfList = documents)),
        )
        assertEquals(listOf("Plan", "Rules"), showAndClick(AdViewPdfState(isFullListAvailable = false, pdfList = documents)))

        assertEquals(listOf("https://x.test/plan.pdf", "https://x.test/rules.pdf", "more", "https://x.test/plan.pdf", "https://x.test/rules.pdf"), clicks)
    }
}
