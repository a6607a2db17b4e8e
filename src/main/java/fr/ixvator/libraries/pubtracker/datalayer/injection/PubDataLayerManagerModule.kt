/*
 * Hilt bindings in the singleton component that map the data-layer manager and keywords interfaces
 * to their Impl classes. Because the module is an interface with abstract @Binds methods, Dagger
 * only aliases the types and builds no extra instance.
 */
package fr.ixvator.libraries.pubtracker.datalayer.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerKeywords
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerKeywordsImpl
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManagerImpl

@Module
@InstallIn(SingletonComponent::class)
interface PubDataLayerManagerModule {
    @Binds
    fun bindPubDatalayerManager(impl: PubDatalayerManagerImpl): PubDatalayerManager

    @Binds
    fun bindPubDatalayerKeywords(impl: PubDatalayerKeywordsImpl): PubDatalayerKeywords
}
