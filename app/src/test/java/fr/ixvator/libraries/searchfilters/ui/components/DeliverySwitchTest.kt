package fr.ixvator.libraries.searchfilters.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DeliverySwitchTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun options(): List<SemanticsNode> = root(activity.findViewById<View>(android.R.id.content)!!)!!
        .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .filter { it.config.getOrNull(SemanticsProperties.Selected) != null }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the three choices show the flags' state and each reports its own pair of flags`() {
        val checks = mutableListOf<Pair<Boolean, Boolean>>()
        val selections = mutableListOf<List<Boolean>>()
        for ((shippable, includesShippableAds) in listOf(true to true, false to false, true to false, false to true)) {
            activity.setContent { DeliverySwitch(shippable, includesShippableAds, { s, i -> checks += s to i }) }
            ShadowLooper.idleMainLooper()
            selections += options().map { it.config[SemanticsProperties.Selected] }
        }
        options().forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }

        assertEquals(listOf(listOf(false, true, false), listOf(true, false, false), listOf(false, true, false), listOf(false, false, true)), selections)
        assertEquals(listOf(false to false, true to false, false to true), checks)
    }
}
