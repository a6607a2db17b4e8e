/*
 * Renders the pro phone number screen for each PhoneNumberState and drives it through its
 * semantics actions. It records what reaches onClick and onPhoneNumberChange. show sets the
 * content with callbacks that append to clicks and typed, drains the looper, and returns the
 * merged semantics nodes. button picks the first clickable node whose text equals a label. Because
 * clicks and typed are fields, every show call within one test appends to the same lists.
 */
package fr.ixvator.features.accountphonenumberpro.ui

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
import fr.ixvator.features.accountphonenumberpro.R
import fr.ixvator.features.accountphonenumberpro.model.PhoneNumberState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountPhoneNumberProScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Holds nullable values because the add state hands on a null number.
     */
    private val clicks = mutableListOf<String?>()
    private val typed = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun show(state: PhoneNumberState): List<SemanticsNode> {
        activity.setContent { AccountPhoneNumberProScreen(state, onClick = { clicks += it }, onBackPressed = {}, onPhoneNumberChange = { typed += it }) }
        ShadowLooper.idleMainLooper()
        // The merged tree is read, so a button's label text is found on the clickable node itself.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * first throws if no clickable node has exactly this label.
     */
    private fun List<SemanticsNode>.button(label: Int) =
        first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(label) } && node.config.getOrNull(SemanticsActions.OnClick) != null }

    @After
    fun tearDown() {
        // Setting empty content disposes the composition after each test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `editing reports typed digits and saves the state's number, with the error shown`() {
        // A framework string resource serves as the error message; only its rendered text is
        // checked.
        val screen = show(PhoneNumberState.EditPhoneNumber("0601", android.R.string.httpErrorBadUrl))
        // SetText on the first editable node acts as typing; the state is not changed, so the save
        // below still hands on 0601, not the typed 06012.
        screen.first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("06012"))
        screen.button(R.string.account_phone_number_pro_save_phone_number).config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf("06012"), typed)
        assertEquals(listOf<String?>("0601"), clicks)
        // The error text, resolved from its resource id, must appear among the rendered texts.
        assertTrue(screen.any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(android.R.string.httpErrorBadUrl) } })
    }

    @Test
    fun `adding and displaying each offer their own button, which hands on the state's number`() {
        // Each state has its own button label; each click hands on the state's number, giving null
        // and then 0699.
        show(PhoneNumberState.AddPhoneNumber(null)).button(R.string.account_phone_number_pro_add_phone_number_button)
            .config[SemanticsActions.OnClick].action!!.invoke()
        show(PhoneNumberState.DisplayPhoneNumber("0699")).button(R.string.account_phone_number_pro_update_phone_number_button)
            .config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf(null, "0699"), clicks)
    }
}
