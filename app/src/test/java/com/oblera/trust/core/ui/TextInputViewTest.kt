/*
 * Checks TextInputView validation and its character counter. Empty input is invalid unless
 * allowEmptyInput is set, up to 2000 characters is valid, and 2001 is not. The counter shows the
 * length out of 2000, followed by the message. It is in the error colour at zero characters while
 * empty input is not allowed, and in the text colour at 2000.
 */
package com.oblera.trust.core.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.oblera.trust.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextInputViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `input is valid from one to 2000 characters, or empty when allowed, and the counter follows it`() {
        val view = TextInputView(context)
        val counter = view.findViewById<TextView>(R.id.character_counter)!!
        // The message is appended after a dash, as in 0/2000 - max.
        view.characterCounterMessage = "max"

        assertFalse(view.isInputValid)
        assertEquals("0/2000 - max", counter.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.trust_error), counter.currentTextColor)

        // Setting the flag makes the same empty text valid without changing it.
        view.allowEmptyInput = true
        assertTrue(view.isInputValid)

        view.text = "a".repeat(2000)
        assertTrue(view.isInputValid)
        assertEquals("2000/2000 - max", counter.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.trust_text), counter.currentTextColor)

        // One character past the limit makes the input invalid again.
        view.text = "a".repeat(2001)
        assertFalse(view.isInputValid)
    }
}
