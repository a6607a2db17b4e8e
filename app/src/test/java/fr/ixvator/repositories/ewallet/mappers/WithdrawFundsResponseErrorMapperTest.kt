/*
 * Checks the toWithdrawFundsResponseError mapping of failed API calls. IO and Timeout failures
 * become Network, and a Parsing failure becomes Technical.
 */
package fr.ixvator.repositories.ewallet.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.ewallet.errors.WithdrawFundsResponseError
import java.io.IOException
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test

class WithdrawFundsResponseErrorMapperTest {

    @Test
    fun `connectivity failures are network errors and a parsing failure is technical`() {
        assertEquals(WithdrawFundsResponseError.Network, ApiCallFailure.IO(IOException()).toWithdrawFundsResponseError())
        assertEquals(WithdrawFundsResponseError.Network, ApiCallFailure.Timeout(TimeoutException()).toWithdrawFundsResponseError())
        // Parsing wraps the exception thrown while reading the body, here an
        // IllegalStateException.
        assertEquals(WithdrawFundsResponseError.Technical, ApiCallFailure.Parsing(IllegalStateException()).toWithdrawFundsResponseError())
    }
}
