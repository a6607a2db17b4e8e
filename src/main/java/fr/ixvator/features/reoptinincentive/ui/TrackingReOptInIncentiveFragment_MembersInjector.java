/*
 * Fills the two injected members of a TrackingReOptInIncentiveFragment. The android injector goes
 * in through DaggerFragment_MembersInjector's static method, and the view-model factory goes in
 * through injectFactory. Both providers are held from construction and queried afresh on every
 * injectMembers call, so a re-injected fragment gets whatever those providers return at that time.
 */
package fr.ixvator.features.reoptinincentive.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrackingReOptInIncentiveFragment_MembersInjector implements MembersInjector<TrackingReOptInIncentiveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackingReOptInIncentiveViewModel.Factory> factoryProvider;

  public TrackingReOptInIncentiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingReOptInIncentiveViewModel.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TrackingReOptInIncentiveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingReOptInIncentiveViewModel.Factory> factoryProvider) {
    return new TrackingReOptInIncentiveFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TrackingReOptInIncentiveFragment instance) {
    // The inherited android injector is set before the fragment's own factory field. Each value is
    // read from its provider at this moment rather than cached in this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.reoptinincentive.ui.TrackingReOptInIncentiveFragment.factory")
  public static void injectFactory(TrackingReOptInIncentiveFragment instance,
      TrackingReOptInIncentiveViewModel.Factory factory) {
    // The field is assigned directly with no check, so the field must stay non-private and visible
    // from this package; a null factory would be stored as is.
    instance.factory = factory;
  }
}
