/*
 * Resolves the default-country bounds: an injected optional binding wins, otherwise the France
 * bounds apply.
 */
package fr.ixvator.libraries.map

import com.google.android.gms.maps.model.LatLngBounds
import dagger.Module
import dagger.Provides
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

@Module
public class DefaultCountryLatLngBoundsModule {

    @DefaultCountryLatLngBounds
    @Provides
    public fun provideDefaultCountryLatLngBounds(
        @DefaultCountryLatLngBoundsProvider
        defaultCountryLatLngBounds: Optional<LatLngBounds>
    ): LatLngBounds {
        // An empty Optional, when nothing binds the provider qualifier, yields franceLatLngBounds.
        return defaultCountryLatLngBounds.getOrDefault(franceLatLngBounds)
    }
}
