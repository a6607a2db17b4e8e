/*
 * Sets the HomeNavigator field on a PaymentConfirmationDefaultFragment. injectMembers reads the
 * Provider once per call and passes the result to the static setter, which writes the field
 * directly.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.home.HomeNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationDefaultFragment_MembersInjector implements MembersInjector<PaymentConfirmationDefaultFragment> {
  public final Provider<HomeNavigator> homeNavigatorProvider;

  public PaymentConfirmationDefaultFragment_MembersInjector(
      Provider<HomeNavigator> homeNavigatorProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  public static MembersInjector<PaymentConfirmationDefaultFragment> create(
      Provider<HomeNavigator> homeNavigatorProvider) {
    return new PaymentConfirmationDefaultFragment_MembersInjector(homeNavigatorProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationDefaultFragment instance) {
    injectHomeNavigator(instance, homeNavigatorProvider.get());
  }

  /**
   * Static and tied to its field by the signature annotation, so the navigator can be assigned
   * without a MembersInjector object; the fragment's field must stay non-private for this direct
   * write to compile.
   */
  @InjectedFieldSignature("fr.ixvator.features.paymentconfirmation.ui.verticals.common.PaymentConfirmationDefaultFragment.homeNavigator")
  public static void injectHomeNavigator(PaymentConfirmationDefaultFragment instance,
      HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }
}
