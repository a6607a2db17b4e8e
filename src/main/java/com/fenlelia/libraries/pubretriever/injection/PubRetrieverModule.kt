/*
 * Hilt module, installed in the singleton component, that ties the library's interfaces to their
 * implementations and supplies the Liberty object and the view model. Abstract interface methods
 * do the binding, while the companion holds the providers that need bodies.
 */
package com.fenlelia.libraries.pubretriever.injection

import com.fenlelia.libraries.pubretriever.GetAdPositionLbcType
import com.fenlelia.libraries.pubretriever.GetAdPositionLbcTypeImpl
import com.fenlelia.libraries.pubretriever.GetSponsoredAdMap
import com.fenlelia.libraries.pubretriever.GetSponsoredAdMapImpl
import com.fenlelia.libraries.pubretriever.PubRetriever
import com.fenlelia.libraries.pubretriever.PubRetrieverImpl
import com.fenlelia.libraries.pubretriever.ui.LegacyPubGenericViewModelImpl
import com.fenlelia.libraries.pubretriever.ui.PubGenericViewModel
import com.belrevex.commercialsdk.Liberty

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PubRetrieverModule {


    /**
     * Each Binds method makes Hilt hand out the given implementation wherever its interface is
     * requested.
     */
    @Binds
    fun bindPubRetriever(
        impl: PubRetrieverImpl
    ): PubRetriever

    @Binds
    fun bindGetSponsoredAdMap(
        impl: GetSponsoredAdMapImpl
    ): GetSponsoredAdMap

    @Binds
    fun bindGetAdPositionLbcType(
        impl: GetAdPositionLbcTypeImpl
    ): GetAdPositionLbcType



    companion object{
        @Provides
        fun provideLiberty(): Liberty = Liberty

        /**
         * The Lazy wrapper puts off building the legacy implementation until this provider runs;
         * with no scope annotation here, every request for the view model goes through this method
         * again.
         */
        @Provides
        fun providePubGenericViewModel(
            legacyPubGenericViewModelImpl: Lazy<LegacyPubGenericViewModelImpl>
        ): PubGenericViewModel = legacyPubGenericViewModelImpl.get()
    }
}
