/*
 * Supplies CardPaymentMethodViewModel.Factory objects to the dependency graph from eight
 * providers. They supply the saved-state owner, a Bundle, and six collaborators for saved cards,
 * payment, card payment, form validation, tracking and user lookup. get() reads one value from
 * each provider and passes them positionally through newInstance to the Factory constructor,
 * creating a new Factory on every call. The static create and the public constructor are
 * interchangeable ways to wire the providers, and nothing is kept between calls.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.card;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.validator.CardFormValidator;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker;
import fr.ixvator.usecases.paymentusecase.PayWithCardUseCase;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardPaymentMethodViewModel_Factory_Factory implements Factory<CardPaymentMethodViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<Bundle> bundleProvider;

  private final Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<PayWithCardUseCase> payWithCardUseCaseProvider;

  private final Provider<CardFormValidator> cardFormValidatorProvider;

  private final Provider<PaymentTracker> trackerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * All eight parameter types differ, so passing providers in the wrong order fails to compile
   * instead of silently crossing dependencies.
   */
  public CardPaymentMethodViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<Bundle> bundleProvider,
      Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PayWithCardUseCase> payWithCardUseCaseProvider,
      Provider<CardFormValidator> cardFormValidatorProvider,
      Provider<PaymentTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.bundleProvider = bundleProvider;
    this.getSavedCardUseCaseProvider = getSavedCardUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.payWithCardUseCaseProvider = payWithCardUseCaseProvider;
    this.cardFormValidatorProvider = cardFormValidatorProvider;
    this.trackerProvider = trackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public CardPaymentMethodViewModel.Factory get() {
    // Arguments are evaluated left to right, so the eight provider lookups run in declaration
    // order; if any lookup throws, the remaining providers are not consulted and no Factory is
    // built.
    return newInstance(ownerProvider.get(), bundleProvider.get(), getSavedCardUseCaseProvider.get(), paymentUseCaseProvider.get(), payWithCardUseCaseProvider.get(), cardFormValidatorProvider.get(), trackerProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same eight providers in the same order.
   */
  public static CardPaymentMethodViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<Bundle> bundleProvider,
      Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PayWithCardUseCase> payWithCardUseCaseProvider,
      Provider<CardFormValidator> cardFormValidatorProvider,
      Provider<PaymentTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new CardPaymentMethodViewModel_Factory_Factory(ownerProvider, bundleProvider, getSavedCardUseCaseProvider, paymentUseCaseProvider, payWithCardUseCaseProvider, cardFormValidatorProvider, trackerProvider, getUserUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the eight values; it only forwards them
   * to the Factory constructor in the order received.
   */
  public static CardPaymentMethodViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      Bundle bundle, GetSavedCardUseCase getSavedCardUseCase, PaymentUseCase paymentUseCase,
      PayWithCardUseCase payWithCardUseCase, CardFormValidator cardFormValidator,
      PaymentTracker tracker, GetUserUseCase getUserUseCase) {
    return new CardPaymentMethodViewModel.Factory(owner, bundle, getSavedCardUseCase, paymentUseCase, payWithCardUseCase, cardFormValidator, tracker, getUserUseCase);
  }
}
