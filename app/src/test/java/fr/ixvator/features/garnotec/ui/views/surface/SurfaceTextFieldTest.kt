/*
 * Composes the surface text field seeded with 80 and types into it through the SetText semantics
 * action. It then checks both the shown text and the values passed to onValueChange. field finds
 * the input by its test tag in the merged semantics tree on each call. type idles the looper after
 * each edit so the next read sees the result.
 */
package fr.ixvator.features.garnotec.ui.views.surface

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SurfaceTextFieldTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun field(): SemanticsNode =
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == SURFACE_TEXT_FIELD_TEST_TAG }

    private fun type(text: String) {
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `only whole numbers of up to six digits are taken and reported, a refused input keeps the last surface`() {
        val reported = mutableListOf<Int?>()
        activity.setContent { SurfaceTextField(initialSurfaceValue = "80", onValueChange = { reported += it }) }
        ShadowLooper.idleMainLooper()

        type("120")
        // A decimal point is refused, so the field keeps 120 and nothing is reported.
        type("12.5")
        // Seven digits go over the six-digit limit, so this input is refused too.
        type("1234567")
        assertEquals("120", field().config[SemanticsProperties.EditableText].text)

        type("")
        // Clearing the field is accepted and reported as null; the refused inputs and the initial
        // 80 report nothing.
        assertEquals(listOf(120, null), reported)
    }
}
