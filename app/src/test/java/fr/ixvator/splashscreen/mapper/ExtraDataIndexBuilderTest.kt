/*
 * Checks that ExtraDataIndexBuilder.build can be chained, with each call parsing one brand_model
 * response and appending its brands to localDataIndex. It also checks that text which is not JSON
 * raises LBCException with ERROR_PROTOCOL.
 */
package fr.ixvator.splashscreen.mapper

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.exceptions.LBCException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtraDataIndexBuilderTest {

    @Test
    fun `the brands of each extra data response are gathered into one index`() {
        val index = ExtraDataIndexBuilder()
            .build("""{"brand_model": {"brand_top": {"Renault": ["Clio"]}, "brand_other": {}}}""")
            .build("""{"brand_model": {"brand_top": {}, "brand_other": {"Alpine": ["A110"]}}}""")
            .localDataIndex

        // Renault precedes Alpine, against name order, so the index keeps responses in the order
        // they were built rather than sorting across them.
        assertEquals(listOf("Renault", "Alpine"), index.map { it.name })
        assertEquals(listOf("A110"), index[1].models)
    }

    @Test
    fun `a response that is not json is a protocol error`() {
        try {
            // Expected to throw. Returning normally instead reaches the AssertionError on the next
            // line.
            ExtraDataIndexBuilder().build("<html>maintenance</html>")
            throw AssertionError("expected LBCException")
        } catch (exception: LBCException) {
            assertEquals(ErrorType.ERROR_PROTOCOL, exception.errorType)
        }
    }
}
