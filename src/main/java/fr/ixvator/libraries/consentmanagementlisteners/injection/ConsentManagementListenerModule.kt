package fr.ixvator.libraries.consentmanagementlisteners.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.libraries.consentmanagementlisteners.ConsentManagementListener
import fr.ixvator.libraries.consentmanagementlisteners.internal.AdjustConsentListener
import fr.ixvator.libraries.consentmanagementlisteners.internal.AnalyticsConsentListener
import fr.ixvator.libraries.consentmanagementlisteners.internal.CrmPushConsentListener
import fr.ixvator.libraries.consentmanagementlisteners.internal.ExperimentsConsentListener

/**
 * The purpose of this module is to provide all [ConsentManagementListener].
 * When a new one is created, it must be provided here to be used in the library.
 */
@InstallIn(SingletonComponent::class)
@Module
interface ConsentManagementListenerModule {

    /**
     * Each binding adds one listener to a multibound Set, so consumers receive every listener
     * together; a listener not bound here is never called.
     */
    @Binds
    @IntoSet
    fun bindAnalytics(analyticsConsentListener: AnalyticsConsentListener): ConsentManagementListener

    @Binds
    @IntoSet
    fun bindAdjust(adjustConsentListener: AdjustConsentListener): ConsentManagementListener

    @Binds
    @IntoSet
    fun bindCrmPush(crmPushConsentListener: CrmPushConsentListener): ConsentManagementListener

    /**
     * Set iteration order is not guaranteed by Dagger, so no listener may rely on another having
     * run before it.
     */
    @Binds
    @IntoSet
    fun bindExperiments(experimentsConsentListener: ExperimentsConsentListener): ConsentManagementListener
}
