package fr.ixvator.features.profileonlinestatusconsent.preference

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import fr.ixvator.features.profileonlinestatusconsent.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileOnlineStatusScreenTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the switch shows the consent and asks for the opposite, and an error is shown before it is consumed`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        activity.setContent {
            ProfileOnlineStatusScreen(
                OnlineStatusState(isLoading = false, hasConsented = true, event = OnlineStatusEvent.Error),
                onOnlineChange = { calls += "online $it" },
                onConsumeEvent = { calls += "consumed" },
                onBackPressed = {},
            )
        }
        ShadowLooper.idleMainLooper()
        val semantics = { root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode }

        assertTrue(activity.getString(R.string.profileonlinestatusconsent_preference_error) in texts(semantics()))
        val switch = nodes(semantics()).single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ToggleableState.On, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("online false"), calls)

        nodes(semantics()).single { it.config.getOrNull(SemanticsActions.Dismiss) != null }.config[SemanticsActions.Dismiss].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("online false", "consumed"), calls)
    }
}
