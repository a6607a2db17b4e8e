package fr.ixvator.features.adview.verticals.jobs.traveltime.ui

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
import fr.ixvator.libraries.adviewshared.R
import kotlinx.collections.immutable.persistentListOf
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
class AddressInputHelperFieldTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val typed = mutableListOf<String>()
    private val picked = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun shown(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
    }

    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun show() = activity.setContent {
        AddressInputHelperField(
            suggestionsList = persistentListOf("12 rue de Paris, Lyon"),
            onAddressChange = { typed += it },
            onSuggestionClicked = { picked += it },
            onLegalsClicked = {},
        )
    }

    private fun legalNoticeShown() = shown().texts().any { it.startsWith(activity.getString(R.string.adview_job_travel_time_address_field_rgpd_info)) }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `typing reports the address and hides the legal notice`() {
        show()
        assertTrue(legalNoticeShown())

        shown().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("12 rue"))
        assertEquals(listOf("12 rue"), typed)
        assertFalse(legalNoticeShown())
    }

    @Test
    fun `picking a suggestion reports it and fills the field`() {
        show()
        shown().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "12 rue de Paris, Lyon" } && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()

        assertEquals(listOf("12 rue de Paris, Lyon"), picked)
        assertFalse(legalNoticeShown())
        assertTrue(shown().any { node -> SemanticsActions.SetText in node.config && node.config.getOrNull(SemanticsProperties.EditableText)?.text == "12 rue de Paris, Lyon" })
    }
}
