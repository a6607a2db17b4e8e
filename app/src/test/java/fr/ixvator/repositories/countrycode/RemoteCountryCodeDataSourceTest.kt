/*
 * Checks the remote country-code data source. Entries from the API service become CountryCode
 * values wrapped in a success, and entries missing a field are left out. A thrown IOException maps
 * to a network failure, while other exceptions map to a technical one.
 */
package fr.ixvator.repositories.countrycode

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.countrycode.CountryCode
import fr.ixvator.usecases.countrycode.CountryCodeFailure
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteCountryCodeDataSourceTest {

    /**
     * Builds the data source over a one-method API service whose answer comes from the lambda; the
     * unconfined dispatcher starts the work in the calling runBlocking thread.
     */
    private fun dataSource(answer: () -> List<CountryCodeEntity>) = RemoteCountryCodeDataSource(
        apiService = object : ApiService {
            override suspend fun invoke() = answer()
        },
        defaultDispatcher = Dispatchers.Unconfined,
    )

    @Test
    fun `complete entries become country codes and incomplete ones are dropped`() = runBlocking {
        val result = dataSource {
            listOf(
                CountryCodeEntity(code = 33, iso = "FR", flag = "🇫🇷", name = "France"),
                CountryCodeEntity(code = 32, iso = "BE", flag = null, name = "Belgique"),
            )
        }()

        // Belgique has a null flag, so only the France entry survives, keeping the same code,
        // flag, iso and name.
        assertEquals(ResultOf.Success(listOf(CountryCode(code = 33, flag = "🇫🇷", iso = "FR", name = "France"))), result)
    }

    @Test
    fun `network and other failures are told apart`() = runBlocking {
        assertEquals(ResultOf.Failure(CountryCodeFailure.Network), dataSource { throw IOException() }())
        assertEquals(ResultOf.Failure(CountryCodeFailure.Technical), dataSource { throw IllegalStateException() }())
    }
}
