/*
 * Drives MultiSelectValuesBottomSheet by invoking OnClick semantics actions on nodes found by
 * their text. The choice starts from chosenValues and changes with each tick, but it is handed to
 * onValueChange only when the done button is clicked. handed records every list passed out.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.jobdirectapply.R
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MultiSelectValuesBottomSheetTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Requires exactly one node that is both clickable and carries the exact text, so single fails
     * when the text is missing or sits on several clickable nodes. The main looper is idled
     * afterwards so the next click sees the recomposed state.
     */
    private fun click(text: String) {
        // The merged tree is used so that a row's label text sits on the row's clickable node.
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .single { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `ticks and unticks build the choice in click order and only the done button hands it on`() {
        val handed = mutableListOf<List<String>>()
        activity.setContent {
            MultiSelectValuesBottomSheet(
                BottomSheetType.MultiSelectCheckboxes(
                    label = "Contract",
                    chosenValues = persistentListOf("CDI"),
                    options = persistentListOf("CDI", "CDD", "Interim"),
                ),
                onValueChange = { handed += it },
            )
        }
        ShadowLooper.idleMainLooper()

        // Trace: the choice starts as [CDI]. Interim gives [CDI, Interim], CDI then gives
        // [Interim], and CDD gives [Interim, CDD].
        click("Interim")
        click("CDI")
        click("CDD")
        // The ticks alone hand nothing on.
        assertEquals(emptyList<List<String>>(), handed)

        click(activity.getString(R.string.job_direct_apply_select_done))
        // One list is handed on, in click order. Option order would have put CDD before Interim.
        assertEquals(listOf(listOf("Interim", "CDD")), handed)
    }
}
