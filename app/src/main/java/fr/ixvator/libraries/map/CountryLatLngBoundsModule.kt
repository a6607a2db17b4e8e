/*
 * Declares an optional binding so an app may supply its own default-country bounds.
 */
package fr.ixvator.libraries.map

import com.google.android.gms.maps.model.LatLngBounds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(includes = [DefaultCountryLatLngBoundsModule::class])
@InstallIn(SingletonComponent::class)
interface CountryLatLngBoundsModule {

    /**
     * Dagger injects an empty Optional when nothing binds this.
     */
    @BindsOptionalOf
    @DefaultCountryLatLngBoundsProvider
    fun binds(): LatLngBounds
}
