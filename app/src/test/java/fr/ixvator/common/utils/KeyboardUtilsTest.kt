/*
 * Checks under Robolectric that KeyboardUtils raises the soft keyboard for a field and hides it
 * again, either through the field or through a null view with a flag. Each test builds a real
 * activity whose only content is one EditText and reads the shadow of its input method manager.
 * The main looper is drained after every call, so any work the call posted has run before the
 * keyboard state is read.
 */
package fr.ixvator.common.utils

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyboardUtilsTest {

    @Test
    fun `the keyboard is shown for a field it focuses and hidden again from the field window`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        val keyboard = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)

        KeyboardUtils.showInputMethod(field)
        // Idling the main looper runs anything the show call posted; without it, the focus and
        // visibility checks could read the state from before the call.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(field.hasFocus())
        assertTrue(keyboard.isSoftInputVisible)

        KeyboardUtils.hideInputMethod(activity, field)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(keyboard.isSoftInputVisible)
    }

    @Test
    fun `a null view hides the keyboard from the activity window`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        val keyboard = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        KeyboardUtils.showInputMethod(field)
        shadowOf(Looper.getMainLooper()).idle()

        // With a null view and flags 0, the keyboard is expected to be hidden through the activity
        // rather than through a field; the test checks only that it ends up hidden.
        KeyboardUtils.hideInputMethod(activity, null, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(keyboard.isSoftInputVisible)
    }
}
