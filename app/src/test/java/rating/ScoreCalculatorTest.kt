package rating

import org.junit.Assert.assertEquals
import org.junit.Test

class ScoreCalculatorTest {

    @Test
    fun `kind 0 scales a score out of 5, other kinds tell whether it is 100`() {
        assertEquals(0.8f, ScoreCalculator(4, 0).invoke() as Float, 0f)
        assertEquals(true, ScoreCalculator(100, 1).invoke())
        assertEquals(false, ScoreCalculator(99, 1).invoke())
    }
}
