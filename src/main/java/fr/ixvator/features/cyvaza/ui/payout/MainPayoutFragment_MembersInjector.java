/*
 * Fills MainPayoutFragment's kycAutoFormActivityNavigator field after the fragment has been
 * constructed. injectMembers asks the stored provider for a navigator and hands it to the static
 * injectKycAutoFormActivityNavigator, which writes the field directly. create() wraps a provider
 * in a new injector.
 */
package fr.ixvator.features.cyvaza.ui.payout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.kyc.KycAutoFormActivityNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainPayoutFragment_MembersInjector implements MembersInjector<MainPayoutFragment> {
  public final Provider<KycAutoFormActivityNavigator> kycAutoFormActivityNavigatorProvider;

  public MainPayoutFragment_MembersInjector(
      Provider<KycAutoFormActivityNavigator> kycAutoFormActivityNavigatorProvider) {
    this.kycAutoFormActivityNavigatorProvider = kycAutoFormActivityNavigatorProvider;
  }

  public static MembersInjector<MainPayoutFragment> create(
      Provider<KycAutoFormActivityNavigator> kycAutoFormActivityNavigatorProvider) {
    return new MainPayoutFragment_MembersInjector(kycAutoFormActivityNavigatorProvider);
  }

  @Override
  public void injectMembers(MainPayoutFragment instance) {
    // The provider is queried on each injection, so two fragments receive the same navigator only
    // if that binding is scoped.
    injectKycAutoFormActivityNavigator(instance, kycAutoFormActivityNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.cyvaza.ui.payout.MainPayoutFragment.kycAutoFormActivityNavigator")
  public static void injectKycAutoFormActivityNavigator(MainPayoutFragment instance,
      KycAutoFormActivityNavigator kycAutoFormActivityNavigator) {
    // This is a direct field write from another class, so the field cannot be private. Calling
    // this again overwrites any earlier value.
    instance.kycAutoFormActivityNavigator = kycAutoFormActivityNavigator;
  }
}
