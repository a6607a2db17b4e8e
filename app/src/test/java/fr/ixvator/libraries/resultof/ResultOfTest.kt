/*
 * Checks that the ResultOf builder turns a block's return value into a Success, and turns an
 * exception thrown by the block into a failure whose value is that same exception.
 */
package fr.ixvator.libraries.resultof

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultOfTest {

    @Test
    fun `a block's value is a success and what it throws is a failure`() {
        assertEquals(ResultOf.Success(42), ResultOf { 42 })

        val error = IllegalStateException("boom")
        val failed = ResultOf<Int> { throw error }

        assertTrue(failed.isFailure)
        // assertEquals relies on equals, which for this exception type is identity, so the failure
        // must hold the thrown instance itself.
        assertEquals(error, failed.value)
    }
}
