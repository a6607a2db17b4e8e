package fr.ixvator.injection.module

import dagger.Module
import fr.ixvator.features.adoptions.injection.AdOptionsPricingActivityModule
import fr.ixvator.features.adview.injection.AdViewContainerModule
import fr.ixvator.features.pubformcontent.injection.PubFormContentModule
import fr.ixvator.features.pubsponsoredcontent.valraren.injection.PubSponsoredContentModule
import fr.ixvator.payment.injection.PaymentModule

/**
 * FeaturesModule is deprecated now that we're using Hilt.
 * Before Hilt, we had FeatureModules embedding UseCaseModules, themselves
 * embedding RepositoryModules.
 * With Hilt, we no longer need any FeatureModules or UseCaseModules.
 * We should only keep the RepositoryModules and add an @InstallIn on top
 */
@Deprecated(
    "FeaturesModule is deprecated now that we're using Hilt." +
        "Before Hilt, we had FeatureModules embedding UseCaseModules, themselves embedding RepositoryModules." +
        "With Hilt, we no longer need any FeatureModules or UseCaseModules. We should only keep the RepositoryModules" +
        "and add an @InstallIn on top",
)
/**
 * Every module listed here is pulled into any component that installs FeaturesModule, so removing
 * one drops its bindings from that graph and Dagger will fail at compile time if anything still
 * needs them.
 */
@Module(
    includes = [
        AdOptionsPricingActivityModule::class,
        AdViewContainerModule::class,
        PaymentModule::class,
        PubFormContentModule::class,
        PubSponsoredContentModule::class,
    ],
)
/**
 * An interface with no members is enough here, because the module exists only to aggregate the
 * included modules and declares no bindings of its own.
 */
interface FeaturesModule
