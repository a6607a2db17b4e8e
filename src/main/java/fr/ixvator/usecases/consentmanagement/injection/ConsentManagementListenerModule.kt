/*
 * Adds the four consent listeners to a singleton-scoped Hilt multibound set of
 * ConsentManagementListener. Whatever injects that set receives each listener without knowing the
 * concrete types.
 */
package fr.ixvator.usecases.consentmanagement.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.libraries.consentmanagement.ConsentManagementListener
import fr.ixvator.usecases.consentmanagement.listeners.AdjustConsentListener
import fr.ixvator.usecases.consentmanagement.listeners.AnalyticsConsentListener
import fr.ixvator.usecases.consentmanagement.listeners.CrmPushConsentListener
import fr.ixvator.usecases.consentmanagement.listeners.ExperimentsConsentListener

/**
 * Bind listeners related to user consent status
 */
@Module
@InstallIn(SingletonComponent::class)
interface ConsentManagementListenerModule {

    @Binds
    @IntoSet
    fun bindExperiments(d: ExperimentsConsentListener): ConsentManagementListener

    @Binds
    @IntoSet
    fun bindAnalytics(d: AnalyticsConsentListener): ConsentManagementListener

    @Binds
    @IntoSet
    fun bindCrmPush(d: CrmPushConsentListener): ConsentManagementListener

    @Binds
    @IntoSet
    fun bindAdjust(d: AdjustConsentListener): ConsentManagementListener
}
