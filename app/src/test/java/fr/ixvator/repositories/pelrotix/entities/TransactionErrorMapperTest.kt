package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.domains.p2ptransactions.models.TransactionDetailsError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test

class TransactionErrorMapperTest {

    @Test
    fun `connectivity failures are network errors and a parsing failure keeps its throwable`() {
        assertEquals(TransactionDetailsError.Network, ApiCallFailure.IO(IOException()).toTransactionDetailsError())
        assertEquals(TransactionDetailsError.Network, ApiCallFailure.Timeout(TimeoutException()).toTransactionDetailsError())
        val parsing = ApiCallFailure.Parsing(IllegalStateException("bad json"))
        assertEquals(TransactionDetailsError.Unknown(parsing.throwable), parsing.toTransactionDetailsError())
    }
}
