package fr.ixvator.ixbevel.iban.delete

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.ixbevel.R
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountibanusecase.DeleteIbanError
import fr.ixvator.usecases.accountibanusecase.DeleteIbanResult
import fr.ixvator.usecases.accountibanusecase.IbanUseCase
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
class DeleteIbanScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(label: Int) {
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(label) } && node.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun show(result: ResultOf<DeleteIbanResult, DeleteIbanError>): List<IbanDeleteEvent> {
        val useCase = object : IbanUseCase {
            override suspend fun deleteIban(requestId: String, challenge: String) = result
        }
        val viewModel = DeleteIbanViewModel(SavedStateHandle(mapOf("extra:request_id" to "req", "extra:challenge" to "42")), useCase)
        val events = mutableListOf<IbanDeleteEvent>()
        activity.setContent { DeleteIbanScreen(viewModel = viewModel, onDeleteEvent = { events += it }) }
        ShadowLooper.idleMainLooper()
        return events
    }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `confirming deletes the iban and hands the outcome on, discarding cancels`() {
        val events = show(ResultOf.Success(DeleteIbanResult))
        click(R.string.account_payment_methods_delete_validate_button)
        click(R.string.account_payment_methods_delete_discard_button)

        assertEquals(listOf(IbanDeleteEvent.Success, IbanDeleteEvent.Cancel), events)
        assertFalse(activity.getString(R.string.account_payment_methods_delete_failed_message) in texts())
    }

    @Test
    fun `a failed deletion is handed on and told in a snackbar`() {
        val events = show(ResultOf.Failure(DeleteIbanError))
        click(R.string.account_payment_methods_delete_validate_button)

        assertEquals(listOf(IbanDeleteEvent.Failure), events)
        assertTrue(activity.getString(R.string.account_payment_methods_delete_failed_message) in texts())
    }
}
