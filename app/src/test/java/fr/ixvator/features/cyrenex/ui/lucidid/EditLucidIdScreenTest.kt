package fr.ixvator.features.cyrenex.ui.lucidid

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.LucidIdOption
import fr.ixvator.features.cyrenex.model.LucidIdState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EditLucidIdScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shown() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun option(label: Int) = shown().first { activity.getString(label) in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the options show the state's choice and report the clicked one, and typing reports the digits`() {
        val selected = mutableListOf<LucidIdOption>()
        val typed = mutableListOf<String>()
        activity.setContent {
            EditLucidIdScreen(LucidIdState(lucidId = "", selectedChoice = LucidIdOption.OPTIONAL), { selected += it }, { typed += it })
        }
        ShadowLooper.idleMainLooper()

        assertEquals(true, option(R.string.cyrenex_lucid_id_edit_option_optional_label).config.getOrNull(SemanticsProperties.Selected))
        assertEquals(false, option(R.string.cyrenex_lucid_id_edit_option_required).config.getOrNull(SemanticsProperties.Selected))
        option(R.string.cyrenex_lucid_id_edit_option_required).config[SemanticsActions.OnClick].action!!.invoke()
        shown().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))

        assertEquals(listOf(LucidIdOption.REQUIRED), selected)
        assertEquals(listOf("1234"), typed)
    }

    @Test
    fun `the success screen adds its body only when the identifier is required`() {
        val body = activity.getString(R.string.cyrenex_lucid_id_required_update_succes_screen_body)
        activity.setContent { UpdateLucidIdSuccessScreen(isLucidIdRequired = true) }
        ShadowLooper.idleMainLooper()
        assertTrue(shown().any { body in it.texts() })

        activity.setContent { UpdateLucidIdSuccessScreen(isLucidIdRequired = false) }
        ShadowLooper.idleMainLooper()
        val texts = shown().flatMap { it.texts() }
        assertFalse(body in texts)
        assertTrue(activity.getString(R.string.cyrenex_lucid_id_optional_update_succes_screen_title) in texts)
    }
}
