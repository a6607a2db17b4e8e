/*
 * Loads country codes and always returns a non-empty list: failures and empty results give only
 * the default country, while other results are filtered and reordered so that a valid default
 * country comes first.
 */
package fr.ixvator.usecases.countrycode.internal

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.countrycode.CountryCode
import fr.ixvator.usecases.countrycode.CountryCodeDataSource
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class GetCountryCodeListUseCaseImpl @Inject constructor(
    private val dataSource: CountryCodeDataSource,
    @DefaultCountry
    private val defaultCountry: CountryCode,
    @Dispatcher(type = Dispatcher.Type.Default)
    private val coroutineScope: CoroutineScope,
) : GetCountryCodeListUseCase {

    /**
     * List that contain only the default country to display on errors or an empty response
     */
    private val defaultList by lazy { listOf(defaultCountry) }

    /**
     * Both failure kinds map to the default list, so callers never see an error.
     */
    override suspend operator fun invoke(): List<CountryCode> =
        when (val response = dataSource()) {
            is ResultOf.Success ->
                with(response.value) {
                    if (isEmpty()) defaultList
                    else getReorderedList(this)
                }

            is ResultOf.Failure -> defaultList
        }

    /**
     * Example with default FR: [DE, FR, entry with an empty name] gives [FR, DE]; without a valid
     * FR it gives [DE]; with no valid entries it gives the default list.
     */
    private suspend fun getReorderedList(countries: List<CountryCode>): List<CountryCode> =
        withContext(coroutineScope.coroutineContext) {
            countries.indexOfFirst { it.iso == defaultCountry.iso && isCountryAcceptable(it) }
                // Fallback if country code list doesn't contain default or if default is invalid
                .takeIf { it != -1 }
                ?.let {
                    // Later entries sharing the default ISO code are skipped, so duplicates of the
                    // default country are dropped.
                    mutableListOf(countries[it]).apply {
                        countries.forEach { country ->
                            if (country.iso != defaultCountry.iso && isCountryAcceptable(country))
                                add(country)
                        }
                    }.toList()
                } ?: countries.filter { isCountryAcceptable(it) }
                .takeIf { it.isNotEmpty() } ?: defaultList
        }

    /**
     * An entry is kept only when it has a non-empty ISO code and name and a flag that passes
     * isEmojiValid.
     */
    private fun isCountryAcceptable(countryCode: CountryCode) =
        countryCode.iso.isNotEmpty() &&
            countryCode.name.isNotEmpty() &&
            isEmojiValid(countryCode.flag)

    /**
     * Requires exactly four UTF-16 units forming two surrogate pairs, so an empty or
     * single-character flag fails.
     */
    private fun isEmojiValid(emojiString: String): Boolean =
        emojiString.length == 4 &&
            Character.isSurrogatePair(emojiString[0], emojiString[1]) &&
            Character.isSurrogatePair(emojiString[2], emojiString[3])
}
