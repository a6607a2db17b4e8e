/*
 * Checks that PhoneNumberEditText drops the leading zero of a ten-digit number starting with 06 or
 * 07 and leaves the cursor at the end. Other prefixes and other lengths stay as typed.
 */
package fr.ixvator.features.ralnera.views

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneNumberEditTextTest {

    @Test
    fun `a french mobile number typed with its leading zero loses it, other numbers stay as typed`() {
        val field = PhoneNumberEditText(RuntimeEnvironment.getApplication())

        field.setText("0612345678")
        assertEquals("612345678", field.text.toString())
        assertEquals(9, field.selectionEnd)
        field.setText("0712345678")
        assertEquals("712345678", field.text.toString())

        // A 01 prefix, nine digits and eleven digits are all kept whole.
        for (typed in listOf("0112345678", "061234567", "06123456789")) {
            field.setText(typed)
            assertEquals(typed, field.text.toString())
        }
    }
}
