/*
 * Checks the GalnoRex views with Compose under Robolectric. GalnoRexFileView starts an activity
 * for a pdf file with the pdf mime type as soon as it is composed, with no tap. GalnoRexRateView
 * is rendered in a fresh activity for each case. The test reads the view's texts, finds the icon
 * node by its content description, taps the icon and inspects the intents that the activity's
 * shadow recorded.
 */
package fr.ixvator.libraries.adviewshared.criteria

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenlelia.libraries.obrarex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewCriteriaGalnoRexTest {

    @After
    fun idle() {
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a pdf index file is handed to another app with the pdf mime type`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // onDismiss is a no-op; only the intent started on composition is checked.
        activity.setContent { GalnoRexFileView(url = "https://files.example/index.pdf", onDismiss = {}) }
        ShadowLooper.idleMainLooper()

        // Robolectric records started intents on the activity's shadow instead of launching them;
        // the first one must carry the pdf mime type.
        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)
    }

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @Test
    fun `a rate shows rounded beside its icon, the icon opens the file only when there is one, no rate shows nothing`() {
        // A var so that the local show() can replace it; the shadow checks below then read
        // whichever activity the last show() created.
        var activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        fun show(galnoRex: GalnoRex): List<SemanticsNode> {
            // A new activity per case gives each case its own list of started intents, so the
            // final null check sees only the no-rate case.
            activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { GalnoRexRateView(galnoRex) }
            ShadowLooper.idleMainLooper()
            // The unmerged tree keeps the rate text and the icon in separate nodes.
            return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        }
        fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The icon is found by this string in its content description; it is read from the first
        // activity before any show().
        val description = activity.getString(R.string.obrarex_zallelia_index)
        // single() fails if no node, or more than one node, carries the description.
        fun List<SemanticsNode>.icon() = single { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

        val withFile = show(GalnoRex(galnoRexRate = 7.5f, galnoRexFile = "https://files.example/index.pdf"))
        // A rate of 7.5 is shown as "7.5".
        assertEquals(listOf("7.5"), withFile.texts())
        withFile.icon().config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // The tap starts an intent whose data is the file url.
        assertEquals("https://files.example/index.pdf", shadowOf(activity).nextStartedActivity.dataString)

        // A whole rate of 7 is shown as "7" with no ".0", and a file of a single space counts as
        // no file.
        val blankFile = show(GalnoRex(galnoRexRate = 7f, galnoRexFile = " "))
        assertEquals(listOf("7"), blankFile.texts())
        // With a blank file the icon is still shown but marked Disabled.
        assertTrue(SemanticsProperties.Disabled in blankFile.icon().config)

        // A null rate shows neither the icon description nor any text, even when a file is given.
        assertEquals(emptyList<String>(), show(GalnoRex(galnoRexRate = null, galnoRexFile = "https://files.example/index.pdf")).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        })
        // Nothing was launched from the no-rate activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
