/*
 * Sets the factory field of a TrackingKnowMoreFragment. injectMembers asks the held provider for
 * one TrackingReOptInIncentiveViewModel.Factory on each call and passes it to the static
 * injectFactory, which can also be called directly with a ready factory.
 */
package fr.ixvator.features.reoptinincentive.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrackingKnowMoreFragment_MembersInjector implements MembersInjector<TrackingKnowMoreFragment> {
  private final Provider<TrackingReOptInIncentiveViewModel.Factory> factoryProvider;

  public TrackingKnowMoreFragment_MembersInjector(
      Provider<TrackingReOptInIncentiveViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TrackingKnowMoreFragment> create(
      Provider<TrackingReOptInIncentiveViewModel.Factory> factoryProvider) {
    return new TrackingKnowMoreFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TrackingKnowMoreFragment instance) {
    // The provider is queried on each injection. Whether two fragments share one factory depends
    // on how that provider is bound, not on this class.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.reoptinincentive.ui.TrackingKnowMoreFragment.factory")
  public static void injectFactory(TrackingKnowMoreFragment instance,
      TrackingReOptInIncentiveViewModel.Factory factory) {
    // Writes the field directly, so the field must stay non-private and visible from this package;
    // whatever value is passed, null included, is stored as is.
    instance.factory = factory;
  }
}
