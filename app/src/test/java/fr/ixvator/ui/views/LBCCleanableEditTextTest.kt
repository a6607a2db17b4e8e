/*
 * Checks that the cleanable edit text shows its clear icon only while there is text. Typing into a
 * field in error must remove the error.
 */
package fr.ixvator.ui.views

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LBCCleanableEditTextTest {

    @Test
    fun `the clear icon shows while there is text, and editing a field in error clears the error`() {
        val editText = LBCCleanableEditText(RuntimeEnvironment.getApplication())

        editText.setText("bike")
        // Index 2 is the end (right) compound drawable. It exists for non-empty text and goes away
        // for empty text.
        assertNotNull(editText.compoundDrawables[2])
        editText.setText("")
        assertNull(editText.compoundDrawables[2])

        editText.error = "Required"
        // Setting text on a field in error both clears the error and brings back the icon.
        editText.setText("b")
        assertNull(editText.error)
        assertNotNull(editText.compoundDrawables[2])
    }
}
