/*
 * Supplies a P2POnBoardingActivity with three dependencies after construction: the fragment
 * dispatching injector, the tracking tagger and the reference repository. The providers are
 * captured once when the injector is created. Each injectMembers call then asks every provider for
 * a value and hands it to the static setter for that field.
 */
package fr.ixvator.feature.p2p.ui.onboarding;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class P2POnBoardingActivity_MembersInjector implements MembersInjector<P2POnBoardingActivity> {
  /**
   * The activity can hand this dispatching injector to its fragments; dagger.android looks up a
   * fragment's injector factory by the fragment's class in a map.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<TealiumTagger> tealiumProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public P2POnBoardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<TealiumTagger> tealiumProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tealiumProvider = tealiumProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  public static MembersInjector<P2POnBoardingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<TealiumTagger> tealiumProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new P2POnBoardingActivity_MembersInjector(androidInjectorProvider, tealiumProvider, referenceRepositoryProvider);
  }

  @Override
  public void injectMembers(P2POnBoardingActivity instance) {
    // The three assignments run in this fixed order, and each provider is resolved just before its
    // own field is written. If a provider throws, the fields after it stay unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTealium(instance, tealiumProvider.get());
    injectReferenceRepository(instance, referenceRepositoryProvider.get());
  }

  public static void injectAndroidInjector(P2POnBoardingActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Each field is written directly, so it must stay non-private for this class in the same
    // package.
    instance.androidInjector = androidInjector;
  }

  public static void injectTealium(P2POnBoardingActivity instance, TealiumTagger tealium) {
    instance.tealium = tealium;
  }

  public static void injectReferenceRepository(P2POnBoardingActivity instance,
      ReferenceRepository referenceRepository) {
    instance.referenceRepository = referenceRepository;
  }
}
