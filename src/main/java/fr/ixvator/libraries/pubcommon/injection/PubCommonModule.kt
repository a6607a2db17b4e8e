/*
 * Tells Hilt which concrete class to supply when one of the pub-common interfaces is injected, for
 * injections made in the singleton component or its children. Each method maps one implementation
 * to one interface, and Hilt builds that implementation through its own injectable constructor.
 * The module holds no state, and its methods are never called directly.
 */
package fr.ixvator.libraries.pubcommon.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubcommon.GmaPublisherAdRequestFactory
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManagerImpl
import fr.ixvator.libraries.pubcommon.PubContentUrlManager
import fr.ixvator.libraries.pubcommon.PubContentUrlManagerImpl
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import fr.ixvator.libraries.pubcommon.PubListingResourcesProviderImpl
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.AdsenseConfigurationFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.AdsenseConfigurationFactoryImpl
import fr.ixvator.libraries.pubcommon.liberty.configuration.DfpConfigurationFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.DfpConfigurationFactoryImpl
import fr.ixvator.libraries.pubcommon.liberty.configuration.DfpCrConfigurationFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.DfpCrConfigurationFactoryImpl
import fr.ixvator.libraries.pubcommon.liberty.configuration.GetLibertyAdSlot
import fr.ixvator.libraries.pubcommon.liberty.configuration.GetLibertyAdSlotImpl
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertyAdViewFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertyAdViewFactoryImpl
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertyHomeFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertyHomeFactoryImpl
import fr.ixvator.libraries.pubcommon.liberty.configuration.UnifiedAuctionConfigurationFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.UnifiedAuctionConfigurationFactoryImpl
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.PubSearchRequestModelMapper
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.PubSearchRequestModelMapperImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface PubCommonModule {

    /**
     * Installing in SingletonComponent does not make these bindings singletons; each instance is
     * shared only if the implementation class carries its own scope annotation.
     */
    @Binds
    fun bindAdsenseConfigurationFactory(impl: AdsenseConfigurationFactoryImpl): AdsenseConfigurationFactory

    @Binds
    fun bindDfpConfigurationFactory(impl: DfpConfigurationFactoryImpl): DfpConfigurationFactory

    @Binds
    fun bindDfpCrConfigurationFactory(impl: DfpCrConfigurationFactoryImpl): DfpCrConfigurationFactory

    @Binds
    fun bindGmaUnitIdsManager(impl: GmaUnitIdsManagerImpl): GmaUnitIdsManager

    @Binds
    fun bindLibertyAdViewFactory(impl: LibertyAdViewFactoryImpl): LibertyAdViewFactory

    @Binds
    fun bindHomeFactory(impl: LibertyHomeFactoryImpl): LibertyHomeFactory

    /**
     * Dagger ignores the method name and keys the binding on the return type alone, so this
     * supplies GetLibertyAdSlotImpl wherever GetLibertyAdSlot is injected.
     */
    @Binds
    fun bindLocalPageConfigurationContextFactory(impl: GetLibertyAdSlotImpl): GetLibertyAdSlot

    @Binds
    fun bindPubContentUrlManager(impl: PubContentUrlManagerImpl): PubContentUrlManager

    @Binds
    fun bindPubListingResourcesProvider(impl: PubListingResourcesProviderImpl): PubListingResourcesProvider

    @Binds
    fun bindPubSearchRequestModelMapper(impl: PubSearchRequestModelMapperImpl): PubSearchRequestModelMapper

    @Binds
    fun bindUnifiedAuctionConfigurationFactory(impl: UnifiedAuctionConfigurationFactoryImpl): UnifiedAuctionConfigurationFactory

    /**
     * Only one binding per interface may exist in this component, so adding a second
     * PublisherAdRequestFactory binding would fail the build as a duplicate.
     */
    @Binds
    fun bindsPublisherAdRequestFactory(impl: GmaPublisherAdRequestFactory): PublisherAdRequestFactory

}
