/*
 * Renders ProfileReportSuccessScreen in a Robolectric ComponentActivity, finds its main button in
 * the semantics tree of the latest dialog window, clicks it and reads its label. The helper root
 * walks the dialog's view tree to the first Compose root, and nodes flattens that root's semantics
 * tree depth first. The list actions records which callback ran, so the two clicks in the test
 * must leave it as block, then close. tearDown clears the content after each test.
 */
package com.fenlelia.profilereport.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.profilereport.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileReportSuccessScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val actions = mutableListOf<String>()

    /**
     * Depth-first search of the view hierarchy: it returns the view itself if it is a Compose
     * root, otherwise the first root found among its children, or null for a leaf with none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Clicks the main button of the success screen (drawn in its modal's dialog) and returns its label. */
    private fun clickMainButton(canBlock: Boolean): String {
        activity.setContent { ProfileReportSuccessScreen(canBlock, onClose = { actions += "close" }, onBlock = { actions += "block" }) }
        // Runs pending main-looper work so the composition and its dialog exist before the lookup
        // below.
        ShadowLooper.idleMainLooper()
        // The last node that has both a click action and text is taken as the main button; if no
        // dialog has been shown, the first !! throws.
        val button = nodes(root(ShadowDialog.getLatestDialog()!!.window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) != null }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        return button.config[SemanticsProperties.Text].joinToString { it.text }
    }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a blockable user gets a block button, otherwise the button closes`() {
        assertEquals(activity.getString(R.string.profile_report_success_screen_block_user_button_label), clickMainButton(canBlock = true))
        assertEquals(activity.getString(R.string.profile_report_success_screen_close_button_label), clickMainButton(canBlock = false))
        assertEquals(listOf("block", "close"), actions)
    }
}
