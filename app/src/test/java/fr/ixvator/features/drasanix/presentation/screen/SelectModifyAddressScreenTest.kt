/*
 * Renders the address selection screen in a bare Robolectric activity and reads its validate
 * button from the Compose semantics tree. The button must be disabled while the validity callback
 * returns false and enabled once it returns true. A click must emit exactly one
 * ValidateChosenAddress event. The helper recomposes the same activity for each state, so both
 * renderings write into one shared events list.
 */
package fr.ixvator.features.drasanix.presentation.screen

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
import fr.ixvator.features.drasanix.R
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.features.drasanix.presentation.UIEvent
import fr.ixvator.features.drasanix.presentation.autocomplete.AutocompleteViewListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SelectModifyAddressScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * A listener that does nothing, since this test exercises only the validate button.
     */
    private val listener = object : AutocompleteViewListener {
        override fun onSearch(query: String) = Unit
        override fun onItemSelected(item: String) = Unit
    }

    /**
     * Walks the view hierarchy depth-first and returns the first view that is a Compose root,
     * which gives access to its semantics owner; returns null if no such view is attached.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun validateButton(state: DrasaNixRequestState, isValid: Boolean, events: MutableList<UIEvent>): SemanticsNode {
        // Each setContent replaces the previous composition, so the second call in the test swaps
        // the invalid screen for the valid one; only the isValid lambda differs between the calls.
        activity.setContent { SelectModifyAddressScreen(listener, state, { events += it }, "12 rue", { isValid }) }
        // Runs pending main-looper work so the composition is laid out before its semantics are
        // read.
        ShadowLooper.idleMainLooper()
        val validate = activity.getString(R.string.p2modifyadress_modify_address_validate)
        // Merged semantics fold a button's text into its clickable node. single fails the test if
        // the validate label matches no node or several nodes.
        return root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = true)
            .single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == validate } }
    }

    @After
    fun tearDown() {
        // Clears the composition after each test so no screen carries over into the next one.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the address can be validated only once it is valid, and validating sends the chosen address on`() {
        val events = mutableListOf<UIEvent>()
        val invalid = validateButton(DrasaNixRequestState.Idle, isValid = false, events)
        val isInvalidDisabled = invalid.config.contains(SemanticsProperties.Disabled)
        val valid = validateButton(DrasaNixRequestState.Idle, isValid = true, events)
        val isValidDisabled = valid.config.contains(SemanticsProperties.Disabled)
        valid.config[SemanticsActions.OnClick].action!!.invoke()

        // Both flags go into one assertion so a failure shows both states at once: disabled while
        // invalid, enabled while valid.
        assertEquals(true to false, isInvalidDisabled to isValidDisabled)
        assertEquals(listOf<UIEvent>(UIEvent.ValidateChosenAddress), events)
    }
}
