/*
 * Checks the clear icon of the cleanable auto-complete field. The icon appears while there is
 * text. Invoking its click listener empties the field and removes the icon. With an error set, the
 * same call leaves the text as it is.
 */
package fr.ixvator.ui.views

import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LBCCleanableAutoCompleteTextTest {

    @Test
    fun `the clear icon empties the field, but not while an error is shown`() {
        val field = LBCCleanableAutoCompleteText(RuntimeEnvironment.getApplication())

        field.setText("Paris")
        // Index 2 of compoundDrawables is the end (right) drawable, which holds the clear icon.
        assertNotNull(field.compoundDrawables[2])
        // The click listener is called directly instead of through a touch on the icon.
        field.mDrawableClickListener.onClick(MotionEvent.ACTION_CANCEL)
        assertEquals("", field.text.toString())
        assertNull(field.compoundDrawables[2])

        field.setText("Lyon")
        // With an error shown, the clear call below must not empty the field.
        field.error = "Unknown city"
        field.mDrawableClickListener.onClick(MotionEvent.ACTION_CANCEL)
        assertEquals("Lyon", field.text.toString())
    }
}
