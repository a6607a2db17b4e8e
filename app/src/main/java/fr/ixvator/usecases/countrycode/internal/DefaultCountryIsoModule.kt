/*
 * Turns the optional @DefaultCountryProvider binding into a @DefaultCountry value, using the bound
 * country when present and a built-in France entry with code 33 otherwise.
 */
package fr.ixvator.usecases.countrycode.internal

import dagger.Module
import dagger.Provides

import fr.ixvator.usecases.countrycode.CountryCode

import java.util.Optional

import kotlin.jvm.optionals.getOrDefault

@Module
class DefaultCountryIsoModule {

    @Provides
    @DefaultCountry
    fun provideDefaultCountryIso(
        @DefaultCountryProvider defaultCountryIso: Optional<CountryCode>
    ): CountryCode = defaultCountryIso.getOrDefault(
        CountryCode(
            code = 33,
            flag = "\uD83C\uDDEB\uD83C\uDDF7",
            iso = "FR",
            name = "France"
        )
    )
}
