package fr.ixvator.libraries.areacode

import app.phone.country.CountryDialCode as CountryCode
import app.phone.country.CountryFlag as Iso3166CountryName

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

/**
 * Provides default hilt dependencies used in the module.
 * To provide application level dependencies, install this module with a provider function annotated by @[OptionalDefaultCountry].
 */
@dagger.Module(includes = [CountryCodeModule::class])
@InstallIn(SingletonComponent::class)
public class Module {

    @Provides
    @DefaultCountry
    public fun provideDefaultCountry(@OptionalDefaultCountry defaultCountry: Optional<Country>): Country {
        // The fallback Country is built on every call, even when a bound value is present and it
        // goes unused.
        return defaultCountry.getOrDefault(
            Country(
                name = "Norway",
                countryCode = CountryCode.Norway,
                iso3166CountryName = Iso3166CountryName.Norway
            )
        )
    }
}
