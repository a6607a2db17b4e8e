/*
 * Sets the assistedFactory field of a PaymentConfirmationCtaFragment from a Dagger provider. The
 * fragment receives a factory rather than a view model, so it can build the view model later with
 * a Vertical that it supplies at run time.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.cta;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentConfirmationCtaFragment_MembersInjector implements MembersInjector<PaymentConfirmationCtaFragment> {
  // When this provider comes from PaymentConfirmationCtaViewModel_Factory_Impl.create, every get
  // returns the same factory object.
  private final Provider<PaymentConfirmationCtaViewModel.Factory> assistedFactoryProvider;

  public PaymentConfirmationCtaFragment_MembersInjector(
      Provider<PaymentConfirmationCtaViewModel.Factory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<PaymentConfirmationCtaFragment> create(
      Provider<PaymentConfirmationCtaViewModel.Factory> assistedFactoryProvider) {
    return new PaymentConfirmationCtaFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationCtaFragment instance) {
    // The provider is read at injection time, not at construction, so the fragment gets whatever
    // the binding yields at that point.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.paymentconfirmation.ui.verticals.common.cta.PaymentConfirmationCtaFragment.assistedFactory")
  public static void injectAssistedFactory(PaymentConfirmationCtaFragment instance,
      PaymentConfirmationCtaViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
