package fr.ixvator.features.accountpassword

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenlelia.spark.components.textfields.TextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountPasswordOldPasswordVisibilityAddonTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private lateinit var activity: ComponentActivity
    private val requested = mutableListOf<Boolean>()

    /** Taps the addon of a password field, and returns the label that the addon showed. */
    private fun tap(isOldPasswordVisible: Boolean): String {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val addon = AccountPasswordOldPasswordVisibilityAddon({ requested += it }, isOldPasswordVisible)
        activity.setContent { TextField(value = "secret", onValueChange = {}, trailingContent = { with(addon) { invoke() } }) }
        ShadowLooper.idleMainLooper()
        val button = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        return nodes(button).firstNotNullOf { it.config.getOrNull(SemanticsProperties.ContentDescription)?.single() }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the addon offers to hide a visible password and to show a hidden one, and asks for the other state`() {
        val hideLabel = tap(isOldPasswordVisible = true)
        val showLabel = tap(isOldPasswordVisible = false)

        assertEquals(activity.getString(R.string.account_password_hide_password_content_description), hideLabel)
        assertEquals(activity.getString(R.string.account_password_show_password_content_description), showLabel)
        assertEquals(listOf(false, true), requested)
    }
}
