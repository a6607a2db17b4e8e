package fr.ixvator.libraries.searchfilters.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.ixvator.libraries.searchfilterscompose.filters.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.searchfilters.R
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import fr.ixvator.repositories.formsdata.entities.Feature
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SelectFilterEntryTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val feature = Feature("fuel", "fuel", "Fuel", Feature.Type.Enum, Feature.Format.Multiple)

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun entry(): SemanticsNode = root(activity.findViewById<View>(android.R.id.content)!!)!!
        .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .single { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun show(selected: ImmutableList<SelectFilterUiModel>?, onClick: (Feature) -> Unit = {}): List<String> {
        activity.setContent { SelectFilterEntry(feature, selected, onClick) }
        ShadowLooper.idleMainLooper()
        return entry().config[SemanticsProperties.Text].map { it.text }
    }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the entry names its feature, describes the selection or its absence, and hands the feature on a tap`() {
        val clicked = mutableListOf<Feature>()
        val none = show(null)
        val some = show(
            persistentListOf(
                SelectFilterUiModelValue("Diesel", "2", Color.NoColor, isSelected = true),
                SelectFilterUiModelValue("Electric", "4", Color.NoColor, isSelected = false),
            ),
        ) { clicked += it }
        entry().config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf("Fuel", activity.getString(R.string.searchfilters_search_filters_no_filters_selected)), none)
        assertEquals(listOf("Fuel", "Diesel"), some)
        assertEquals(listOf(feature), clicked)
    }
}
