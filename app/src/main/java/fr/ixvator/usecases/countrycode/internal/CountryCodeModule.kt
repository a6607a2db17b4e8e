/*
 * Hilt module in the singleton component that binds the use case to its implementation and
 * declares an optional default-country binding, which DefaultCountryIsoModule turns into a
 * non-optional value.
 */
package fr.ixvator.usecases.countrycode.internal

import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.usecases.countrycode.CountryCode
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase

@Module(includes = [DefaultCountryIsoModule::class])
@InstallIn(SingletonComponent::class)
interface CountryCodeModule {
    @Binds
    fun bindUseCase(impl: GetCountryCodeListUseCaseImpl): GetCountryCodeListUseCase

    @BindsOptionalOf
    @DefaultCountryProvider
    fun binds(): CountryCode
}
