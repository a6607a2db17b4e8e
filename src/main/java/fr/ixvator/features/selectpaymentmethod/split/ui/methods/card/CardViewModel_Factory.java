/*
 * Builds CardViewModel objects from one value given at the call site, the
 * SplitPaymentTransactionData, plus five dependencies that the factory holds as providers. The
 * providers are stored once by the constructor or by create. Each get call then pulls one value
 * from every provider and passes them, with the caller's data, to newInstance, which calls the
 * CardViewModel constructor. CardViewModel_Factory_Impl holds an instance of this class and sends
 * its create calls here.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator;
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew;
import fr.ixvator.usecases.paymentusecase.PayWithSplitNewCardUseCase;
import fr.ixvator.usecases.paymentusecase.PayWithSplitSavedCardUseCase;
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardViewModel_Factory {
  /**
   * Providers are kept instead of values so that each get asks for the dependency again; whether
   * that gives a fresh or a shared object depends on the binding behind the provider, not on this
   * class.
   */
  public final Provider<CardFormValidator> validatorProvider;

  public final Provider<GetSavedCardUseCase> getSavedCardProvider;

  public final Provider<PayWithSplitNewCardUseCase> payWithSplitNewCardUseCaseProvider;

  public final Provider<PayWithSplitSavedCardUseCase> payWithSplitSavedCardUseCaseProvider;

  public final Provider<PaymentTrackerNew> paymentTrackerProvider;

  public CardViewModel_Factory(Provider<CardFormValidator> validatorProvider,
      Provider<GetSavedCardUseCase> getSavedCardProvider,
      Provider<PayWithSplitNewCardUseCase> payWithSplitNewCardUseCaseProvider,
      Provider<PayWithSplitSavedCardUseCase> payWithSplitSavedCardUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    this.validatorProvider = validatorProvider;
    this.getSavedCardProvider = getSavedCardProvider;
    this.payWithSplitNewCardUseCaseProvider = payWithSplitNewCardUseCaseProvider;
    this.payWithSplitSavedCardUseCaseProvider = payWithSplitSavedCardUseCaseProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  /**
   * Calls all five providers on every call, in field order, and then builds the view model, so two
   * calls with the same data give two separate view models.
   */
  public CardViewModel get(SplitPaymentTransactionData data) {
    return newInstance(data, validatorProvider.get(), getSavedCardProvider.get(), payWithSplitNewCardUseCaseProvider.get(), payWithSplitSavedCardUseCaseProvider.get(), paymentTrackerProvider.get());
  }

  public static CardViewModel_Factory create(Provider<CardFormValidator> validatorProvider,
      Provider<GetSavedCardUseCase> getSavedCardProvider,
      Provider<PayWithSplitNewCardUseCase> payWithSplitNewCardUseCaseProvider,
      Provider<PayWithSplitSavedCardUseCase> payWithSplitSavedCardUseCaseProvider,
      Provider<PaymentTrackerNew> paymentTrackerProvider) {
    return new CardViewModel_Factory(validatorProvider, getSavedCardProvider, payWithSplitNewCardUseCaseProvider, payWithSplitSavedCardUseCaseProvider, paymentTrackerProvider);
  }

  /**
   * Builds the view model without any provider; the argument order is the CardViewModel
   * constructor's order, and get passes its values in this same order.
   */
  public static CardViewModel newInstance(SplitPaymentTransactionData data,
      CardFormValidator validator, GetSavedCardUseCase getSavedCardUseCase,
      PayWithSplitNewCardUseCase payWithSplitNewCardUseCase,
      PayWithSplitSavedCardUseCase payWithSplitSavedCardUseCase, PaymentTrackerNew paymentTracker) {
    return new CardViewModel(data, validator, getSavedCardUseCase, payWithSplitNewCardUseCase, payWithSplitSavedCardUseCase, paymentTracker);
  }
}
