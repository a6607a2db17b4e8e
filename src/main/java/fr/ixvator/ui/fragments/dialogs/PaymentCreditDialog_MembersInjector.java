/*
 * Fills the three @Inject fields of PaymentCreditDialog from providers. injectMembers asks each
 * provider for a value when it is called and assigns it through the matching static setter, which
 * writes the package-private field directly. The constructor and the static create method keep the
 * providers, so every injection call fetches values from them anew.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.repositories.payment.PaymentRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentCreditDialog_MembersInjector implements MembersInjector<PaymentCreditDialog> {
  private final Provider<PaymentRepository> mPaymentRepositoryProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  public PaymentCreditDialog_MembersInjector(Provider<PaymentRepository> mPaymentRepositoryProvider,
      Provider<EventBus> mEventBusProvider, Provider<TealiumTagger> mTealiumTaggerProvider) {
    this.mPaymentRepositoryProvider = mPaymentRepositoryProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
  }

  public static MembersInjector<PaymentCreditDialog> create(
      Provider<PaymentRepository> mPaymentRepositoryProvider, Provider<EventBus> mEventBusProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider) {
    return new PaymentCreditDialog_MembersInjector(mPaymentRepositoryProvider, mEventBusProvider, mTealiumTaggerProvider);
  }

  @Override
  public void injectMembers(PaymentCreditDialog instance) {
    // get is called on every injection, so each provider decides whether a shared or a new
    // instance is handed over.
    injectMPaymentRepository(instance, mPaymentRepositoryProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
  }

  /**
   * These static setters allow a single field to be injected on its own; they work only because
   * the fields are package-private and in the same package.
   */
  public static void injectMPaymentRepository(PaymentCreditDialog instance,
      PaymentRepository mPaymentRepository) {
    instance.mPaymentRepository = mPaymentRepository;
  }

  public static void injectMEventBus(PaymentCreditDialog instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMTealiumTagger(PaymentCreditDialog instance,
      TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }
}
