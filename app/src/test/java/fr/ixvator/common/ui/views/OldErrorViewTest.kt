/*
 * Checks OldErrorView for each error type: which message is shown, whether the retry button is
 * visible, and that the type and message survive a save and restore of view state. In every test
 * the message text is set before the error type. The maintenance case and the case of a missing
 * message fall back to string resources.
 */
package fr.ixvator.common.ui.views

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import fr.ixvator.common.R
import fr.ixvator.common.entities.legacy.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OldErrorViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `an error with a message shows it with a retry button that reaches the listener`() {
        var retries = 0
        val view = OldErrorView(context).apply {
            setRetryListener { retries++ }
            setMessageText("This email is already used")
            setErrorType(ErrorType.ERROR_WITH_MESSAGE)
        }
        val retry = view.findViewById<Button>(R.id.errorButton)!!

        assertEquals("This email is already used", view.findViewById<TextView>(R.id.errorMessageField)!!.text.toString())
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        assertEquals(1, retries)
    }

    @Test
    fun `a maintenance offers no retry and an error without its message falls back to the technical one`() {
        val view = OldErrorView(context)
        val message = view.findViewById<TextView>(R.id.errorMessageField)!!

        // Maintenance shows its fixed text and hides the retry button.
        view.setErrorType(ErrorType.ERROR_MAINTENANCE)
        assertEquals(context.getString(R.string.common_error_maintenance_text), message.text.toString())
        assertEquals(View.GONE, view.findViewById<Button>(R.id.errorButton)!!.visibility)

        // No message text was set on this view, so the technical-issue text is shown instead.
        view.setErrorType(ErrorType.ERROR_WITH_MESSAGE)
        assertEquals(context.getString(R.string.common_error_technical_issue_text), message.text.toString())
    }

    @Test
    fun `a recreated view gets back its error type and its own message`() {
        val saved = SparseArray<Parcelable>()
        OldErrorView(context).apply {
            // View state is saved and restored only for views with an id, so both views share
            // R.id.errorView.
            id = R.id.errorView
            setMessageText("This email is already used")
            setErrorType(ErrorType.ERROR_WITH_MESSAGE)
        }.saveHierarchyState(saved)

        val restored = OldErrorView(context).apply { id = R.id.errorView }
        restored.restoreHierarchyState(saved)

        // errorType comes back from the saved state, not from any setter call on the new view.
        assertEquals(ErrorType.ERROR_WITH_MESSAGE, restored.errorType)
        assertEquals("This email is already used", restored.findViewById<TextView>(R.id.errorMessageField)!!.text.toString())
    }
}
