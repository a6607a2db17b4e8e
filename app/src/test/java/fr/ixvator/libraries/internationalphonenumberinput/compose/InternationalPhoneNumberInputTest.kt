/*
 * Renders InternationalPhoneNumberInput in a Robolectric activity and invokes every click action
 * exposed by the non-editable parts of its merged semantics tree, counting how often the country
 * picker callback runs. Enabled, one such call reaches it; disabled, none does.
 */
package fr.ixvator.libraries.internationalphonenumberinput.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
class InternationalPhoneNumberInputTest {

    /**
     * Runs leftover main-looper work before the next test builds its activity.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    /** Shows the field and taps the country part beside the number; returns how often the country picker was asked for. */
    private fun countryTapsReported(enabled: Boolean): Int {
        var asked = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            InternationalPhoneNumberInput(value = "612345678", onValueChange = {}, enabled = enabled, onLeadingIconClicked = { asked++ })
        }
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView in the content frame; its child is the composition's root.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        // Merged nodes are read; the number field is dropped by its editable text, so only the
        // other clickable parts, such as the country part, are clicked.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsProperties.EditableText) == null }
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            .forEach { it() }
        return asked
    }

    @Test
    fun `the country part opens the country picker only while the field is enabled`() {
        assertEquals(1, countryTapsReported(enabled = true))
        // Zero means the disabled field either exposes no click on that part or its click no
        // longer calls onLeadingIconClicked; the test accepts both.
        assertEquals(0, countryTapsReported(enabled = false))
    }
}
