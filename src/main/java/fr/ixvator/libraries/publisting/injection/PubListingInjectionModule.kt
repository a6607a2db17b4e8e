/*
 * Binds PubListingViewHolderRendererImpl as the app-wide PubListingViewHolderRenderer, so Hilt
 * injects it wherever the interface is requested.
 */
package fr.ixvator.libraries.publisting.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.publisting.PubListingViewHolderRendererImpl
import fr.ixvator.listing.adapter.viewHolder.core.renderer.PubListingViewHolderRenderer

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PubListingInjectionModule {

    /**
     * Dagger generates this binding from the signature alone, so the parameter type must itself be
     * providable by the graph.
     */
    @Binds
    abstract fun provideAbstractPubViewHolderRenderer(pubListingViewHolderRendererImpl: PubListingViewHolderRendererImpl): PubListingViewHolderRenderer
}
