/*
 * Checks the mapping from repository errors to use-case errors. Three cases map one-to-one, and
 * both generic repository errors collapse into GenericError.
 */
package fr.ixvator.usecases.zalroren.entities

import fr.ixvator.repositories.zalroren.entities.ZalroRenError
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalroRenStatusMapperTest {

    @Test
    fun `a deleted ad, a form error and too many requests keep their case and both generic errors fold into one`() {
        // The names differ, DeletedAdError on the repository side and DeleteAdError here, yet they
        // are the same case.
        assertEquals(Error.DeleteAdError, ZalroRenError.DeletedAdError.toError())
        assertEquals(Error.FormError, ZalroRenError.FormError.toError())
        assertEquals(Error.TooManyRequestError, ZalroRenError.TooManyRequestError.toError())
        assertEquals(Error.GenericError, ZalroRenError.Error.toError())
        assertEquals(Error.GenericError, ZalroRenError.GenericError.toError())
    }
}
