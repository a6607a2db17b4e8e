/*
 * Tests how GetCountryCodeListUseCaseImpl builds the country list from a data source result and a
 * default country. A stub data source returns a fixed result, and an Unconfined scope keeps the
 * work on the test thread. The expected rules are as follows. Entries with an unusable flag, a
 * blank iso or a blank name are dropped. The default country is moved to the front when the list
 * contains it. A failure or an empty filtered list gives only the default.
 */
package fr.ixvator.usecases.countrycode.internal

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.countrycode.CountryCode
import fr.ixvator.usecases.countrycode.CountryCodeDataSource
import fr.ixvator.usecases.countrycode.CountryCodeFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCountryCodeListUseCaseImplTest {

    private val france = CountryCode(33, "\uD83C\uDDEB\uD83C\uDDF7", "FR", "France")
    private val belgium = CountryCode(32, "\uD83C\uDDE7\uD83C\uDDEA", "BE", "Belgique")
    private val spain = CountryCode(34, "\uD83C\uDDEA\uD83C\uDDF8", "ES", "Espagne")
    /**
     * Unlike the other entries, this flag is plain letters rather than an escaped sequence, and
     * the tests expect such an entry to be filtered out.
     */
    private val noFlag = CountryCode(41, "CH", "CH", "Suisse")

    /**
     * France is the default country in every test, so each expected list either starts with it or
     * has it missing on purpose.
     */
    private fun useCase(result: ResultOf<List<CountryCode>, CountryCodeFailure>) = GetCountryCodeListUseCaseImpl(
        dataSource = object : CountryCodeDataSource {
            override suspend fun invoke() = result
        },
        defaultCountry = france,
        coroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun `the default country comes first and entries without a valid flag are dropped`() = runBlocking {
        // Input [belgium, noFlag, france, spain]: noFlag is dropped and france is moved to the
        // front, while the rest keep their order, giving [france, belgium, spain].
        assertEquals(listOf(france, belgium, spain), useCase(ResultOf.Success(listOf(belgium, noFlag, france, spain)))())
    }

    @Test
    fun `without a usable default the filtered list is kept, and nothing usable gives the default`() = runBlocking {
        // France is not in this input, and it is not added, so the filtered list comes back as it
        // is.
        assertEquals(listOf(belgium, spain), useCase(ResultOf.Success(listOf(belgium, noFlag, spain)))())
        // Removing noFlag leaves nothing, and an empty source is treated the same way; both fall
        // back to the default alone.
        assertEquals(listOf(france), useCase(ResultOf.Success(listOf(noFlag)))())
        assertEquals(listOf(france), useCase(ResultOf.Success(emptyList()))())
    }

    @Test
    fun `a failed lookup offers only the default country, and entries without an iso or a name are dropped`() = runBlocking {
        assertEquals(listOf(france), useCase(ResultOf.Failure(CountryCodeFailure.Network))())
        // The copies with a blank iso and a blank name are both dropped, and france still moves
        // ahead of spain.
        assertEquals(
            listOf(france, spain),
            useCase(ResultOf.Success(listOf(spain, belgium.copy(iso = ""), belgium.copy(name = ""), france)))(),
        )
    }
}
