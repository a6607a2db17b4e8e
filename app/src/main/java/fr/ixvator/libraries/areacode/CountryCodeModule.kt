/*
 * Lets Dagger inject Optional<Country> under OptionalDefaultCountry even when no binding is
 * provided.
 */
package fr.ixvator.libraries.areacode

import dagger.BindsOptionalOf

@dagger.Module
public interface CountryCodeModule {

    @BindsOptionalOf
    @OptionalDefaultCountry
    public fun bindCountry(): Country
}
