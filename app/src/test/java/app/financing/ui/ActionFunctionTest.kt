/*
 * Checks which strings an ActionFunction of kind 0 lets through. values and completions record
 * each onValue and onComplete call, so every accepted input adds one of each and a rejected one
 * adds neither.
 */
package app.financing.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class ActionFunctionTest {

    private val values = mutableListOf<Any?>()
    private var completions = 0
    private val mobileInput = ActionFunction(onValue = { values += it }, onComplete = { completions++ }, kind = 0)

    @Test
    fun `a mobile number is passed on trimmed when it holds at most eight digits`() {
        mobileInput(" 12345678 ")
        // An empty string is accepted too.
        mobileInput("")
        assertEquals(listOf<Any?>("12345678", ""), values)
        assertEquals(2, completions)
    }

    @Test
    fun `a mobile number with a non-digit or more than eight digits is dropped`() {
        mobileInput("1234a")
        mobileInput("123456789")
        assertEquals(emptyList<Any?>(), values)
        assertEquals(0, completions)
    }
}
