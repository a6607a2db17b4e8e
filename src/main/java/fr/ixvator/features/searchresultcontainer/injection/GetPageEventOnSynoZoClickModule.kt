/*
 * Hilt module installed in the singleton component that binds GetPageEventOnSynoZoClick to a
 * top-level function reference.
 */
package fr.ixvator.features.searchresultcontainer.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.searchresultcontainer.GetPageEventOnSynoZoClick
import fr.ixvator.features.searchresultcontainer.getPageEventOnSynoZoClickImplDefault

/**
 * Provides the [GetPageEventOnSynoZoClick] default implementation.
 */
@Module
@InstallIn(SingletonComponent::class)
public class GetPageEventOnSynoZoClickModule {
    /**
     * With no scope annotation, Dagger calls this on every injection; the referenced function's
     * signature must match the GetPageEventOnSynoZoClick type.
     */
    @Provides
    public fun providesGetPageEventOnSynoZoClick(): GetPageEventOnSynoZoClick = ::getPageEventOnSynoZoClickImplDefault
}
