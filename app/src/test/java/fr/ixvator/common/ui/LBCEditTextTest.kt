/*
 * Checks that LBCEditText leaves text as typed until a separator is set, then keeps only digits,
 * groups them and cuts them to the field length.
 */
package fr.ixvator.common.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LBCEditTextTest {

    @Test
    fun `with a separator set, typed digits are grouped and cut to the field length`() {
        val editText = LBCEditText(RuntimeEnvironment.getApplication())
        editText.setText("0123")
        assertEquals("0123", editText.text.toString())

        editText.setSeparator(7, 3, false)
        // The digits 012345678 lose their leading zero and are cut to seven, giving 1234567, which
        // is shown as "1 234 567".
        editText.setText("0123 45a678")

        assertEquals("1 234 567", editText.text.toString())
        assertEquals(editText.text!!.length, editText.selectionStart)
        // Text with no digits ends up empty.
        editText.setText("abc")
        assertEquals("", editText.text.toString())
    }
}
