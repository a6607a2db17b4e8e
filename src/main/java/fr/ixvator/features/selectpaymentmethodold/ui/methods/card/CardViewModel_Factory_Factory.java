/*
 * Builds CardViewModel.Factory objects from five dependencies: a card form validator, a saved-card
 * lookup, a card payment use case, a general payment use case and a payment tracker. get()
 * resolves every provider at call time and hands the results to newInstance, which calls the
 * Factory constructor, so each call yields a new Factory. create() just stores the providers, and
 * newInstance() can be called directly when the values are already at hand.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethodold.validator.CardFormValidator;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew;
import fr.ixvator.usecases.paymentusecase.PayWithCardUseCase;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class CardViewModel_Factory_Factory implements Factory<CardViewModel.Factory> {
  // The fields are final and set once in the constructor. They hold providers rather than values,
  // so no dependency is looked up until get() runs.
  public final Provider<CardFormValidator> validatorProvider;

  public final Provider<GetSavedCardUseCase> getSavedCardProvider;

  public final Provider<PayWithCardUseCase> payWithCardProvider;

  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public final Provider<PaymentTrackerNew> paymentTrackerProvider;

  public CardViewModel_Factory_Factory(Provider<CardFormValidator> validatorProvider,
      Provider<GetSavedCardUseCase> getSavedCardProvider,
      Provider<PayWithCardUseCase> payWithCardProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    this.validatorProvider = validatorProvider;
    this.getSavedCardProvider = getSavedCardProvider;
    this.payWithCardProvider = payWithCardProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  @Override
  public CardViewModel.Factory get() {
    // The five providers are read in declaration order. A failure in any one stops the rest, and
    // no Factory is returned.
    return newInstance(validatorProvider.get(), getSavedCardProvider.get(), payWithCardProvider.get(), paymentUseCaseProvider.get(), paymentTrackerProvider.get());
  }

  public static CardViewModel_Factory_Factory create(Provider<CardFormValidator> validatorProvider,
      Provider<GetSavedCardUseCase> getSavedCardProvider,
      Provider<PayWithCardUseCase> payWithCardProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    return new CardViewModel_Factory_Factory(validatorProvider, getSavedCardProvider, payWithCardProvider, paymentUseCaseProvider, paymentTrackerProvider);
  }

  public static CardViewModel.Factory newInstance(CardFormValidator validator,
      GetSavedCardUseCase getSavedCard, PayWithCardUseCase payWithCard,
      PaymentUseCase paymentUseCase, PaymentTrackerNew paymentTracker) {
    return new CardViewModel.Factory(validator, getSavedCard, payWithCard, paymentUseCase, paymentTracker);
  }
}
