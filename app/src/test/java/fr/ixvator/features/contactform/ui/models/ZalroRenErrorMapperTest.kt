/*
 * Checks that toMessageError maps each of four reply Error values to its MessageError, paired by
 * position in the two lists.
 */
package fr.ixvator.features.contactform.ui.models

import fr.ixvator.usecases.zalroren.entities.Error
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalroRenErrorMapperTest {

    @Test
    fun `each reply error gets its own message error`() {
        assertEquals(
            listOf(MessageError.DeletedAd, MessageError.Form, MessageError.TooManyRequest, MessageError.Generic),
            listOf(Error.DeleteAdError, Error.FormError, Error.TooManyRequestError, Error.GenericError).map { it.toMessageError() }
        )
    }
}
