/*
 * Checks the toEWalletHistoryResponseError mapping of failed API calls. IO and Timeout failures
 * become Network, and a Parsing failure becomes Technical.
 */
package fr.ixvator.repositories.ewallet.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.ewallet.errors.EWalletHistoryResponseError
import java.io.IOException
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test

class EWalletHistoryResponseErrorMapperTest {

    @Test
    fun `connectivity failures are network errors and a parsing failure is technical`() {
        assertEquals(EWalletHistoryResponseError.Network, ApiCallFailure.IO(IOException()).toEWalletHistoryResponseError())
        assertEquals(EWalletHistoryResponseError.Network, ApiCallFailure.Timeout(TimeoutException()).toEWalletHistoryResponseError())
        // Parsing wraps the exception thrown while reading the body, here an
        // IllegalStateException.
        assertEquals(EWalletHistoryResponseError.Technical, ApiCallFailure.Parsing(IllegalStateException()).toEWalletHistoryResponseError())
    }
}
