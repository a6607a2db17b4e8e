/*
 * Provides a France Country under the @OptionalDefaultCountry qualifier in the singleton Hilt
 * component, the qualifier that Module's @DefaultCountry provider requests wrapped in Optional.
 */
package fr.ixvator.libraries.areacode

import app.phone.country.CountryDialCode as CountryCode
import app.phone.country.CountryFlag as Iso3166CountryName

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module defines the application level default country.
 */
@InstallIn(SingletonComponent::class)
@dagger.Module
public class OptionalModule {

    @OptionalDefaultCountry
    @Provides
    public fun provideDefaultCountry(): Country {
        // The method has no scope annotation, so each injection gets a new Country.
        return Country(
            name = "France",
            countryCode = CountryCode.French,
            iso3166CountryName = Iso3166CountryName.French
        )
    }
}
