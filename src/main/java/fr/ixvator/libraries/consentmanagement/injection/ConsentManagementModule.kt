/*
 * Hilt module in the singleton component that supplies the consent-management graph: it exposes
 * the Didomi SDK instance, binds each interface to a concrete class, and seeds three multibound
 * sets. Consumers ask for the interface types and Dagger supplies the implementation; no provider
 * here carries a scope annotation, so any sharing depends on the implementation classes
 * themselves.
 */
package fr.ixvator.libraries.consentmanagement.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import fr.ixvator.libraries.consentmanagement.CustomConsentManagementRepository
import fr.ixvator.libraries.consentmanagement.CustomConsentManagementRepositoryImpl
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformations
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformationsInterface
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInteraction
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInteractionImpl
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapper
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperDefaultSetup
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperEntitySetup
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface
import io.didomi.sdk.Didomi

@Module
@InstallIn(SingletonComponent::class)
object ConsentManagementModule {

    /**
     * Provides Didomi SDK instance
     */
    @Provides
    internal fun provideDidomiSdk(): Didomi = Didomi.getInstance()

    /**
     * An empty ElementsIntoSet contribution makes the set injectable even when nothing else adds
     * to it; elements contributed by other modules are merged into the same set.
     */
    @Provides
    @ElementsIntoSet
    fun provideConsentActivityName(): Set<ConsentActivityClass> = emptySet()

    @Provides
    @ElementsIntoSet
    fun provideDidomiExcludedActivitiesList() = emptySet<DidomiExcludedActivityName>()

    @Provides
    @ElementsIntoSet
    fun provideDidomiNonFragmentActivitiesList() = emptySet<DidomiNonFragmentActivityName>()

    /**
     * Each impl parameter must be constructible by Dagger, or the graph fails to build.
     */
    @Provides
    fun provideConsentManagementRepository(
        impl: CustomConsentManagementRepositoryImpl,
    ): CustomConsentManagementRepository = impl

    @Provides
    internal fun provideDidomiInformations(
        impl: DidomiInformations,
    ): DidomiInformationsInterface = impl

    @Provides
    internal fun provideDidomiInteraction(
        impl: DidomiInteractionImpl,
    ): DidomiInteraction = impl

    @Provides
    fun provideDidomiWrapper(didomiWrapper: DidomiWrapper): DidomiWrapperInterface = didomiWrapper

    @Provides
    fun provideDidomiWrapperEntitySetup(
        setup: DidomiWrapperDefaultSetup,
    ): DidomiWrapperEntitySetup = setup
}
