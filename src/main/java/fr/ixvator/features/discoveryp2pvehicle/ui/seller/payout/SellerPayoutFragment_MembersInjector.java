/*
 * Fills the injected payoutNavigator field of a SellerPayoutFragment. The injector keeps a
 * provider of MainPayoutNavigator. injectMembers asks that provider for a value and hands the
 * fragment and the value to the static injectPayoutNavigator, which writes the field. create
 * builds an injector from a provider.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.payout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.cyvaza.MainPayoutNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SellerPayoutFragment_MembersInjector implements MembersInjector<SellerPayoutFragment> {
  private final Provider<MainPayoutNavigator> payoutNavigatorProvider;

  public SellerPayoutFragment_MembersInjector(
      Provider<MainPayoutNavigator> payoutNavigatorProvider) {
    this.payoutNavigatorProvider = payoutNavigatorProvider;
  }

  public static MembersInjector<SellerPayoutFragment> create(
      Provider<MainPayoutNavigator> payoutNavigatorProvider) {
    return new SellerPayoutFragment_MembersInjector(payoutNavigatorProvider);
  }

  @Override
  public void injectMembers(SellerPayoutFragment instance) {
    injectPayoutNavigator(instance, payoutNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.discoveryp2pvehicle.ui.seller.payout.SellerPayoutFragment.payoutNavigator")
  public static void injectPayoutNavigator(SellerPayoutFragment instance,
      MainPayoutNavigator payoutNavigator) {
    // This is a direct field write, so the field cannot be private to the fragment. The field
    // stays unset until injection runs on an existing fragment, so code must not read it earlier.
    instance.payoutNavigator = payoutNavigator;
  }
}
