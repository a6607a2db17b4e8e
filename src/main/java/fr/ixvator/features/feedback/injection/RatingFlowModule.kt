/*
 * Registers, in the singleton component, the TrustSdkConfig binding and an activity-scoped
 * injector for OldTransactionFeedbackActivity.
 */
package fr.ixvator.features.feedback.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.feedback.OldTransactionFeedbackActivity
import fr.ixvator.features.feedback.config.TrustSdkConfig
import fr.ixvator.features.feedback.config.TrustSdkConfigImpl

@Module
@InstallIn(SingletonComponent::class)
interface RatingFlowModule {

    /**
     * Each request for TrustSdkConfig is served by TrustSdkConfigImpl.
     */
    @Binds
    fun bindTrustSdkConfig(config: TrustSdkConfigImpl): TrustSdkConfig

    /**
     * The generated subcomponent includes the provider module, so its graph can supply the
     * activity as a SavedStateRegistryOwner.
     */
    @ContributesAndroidInjector(
        modules = [
            OldTransactionFeedbackActivityProviderModule::class,
        ]
    )
    @ActivityScope
    fun contributeOldTransactionFeedbackActivityInjector(): OldTransactionFeedbackActivity
}
