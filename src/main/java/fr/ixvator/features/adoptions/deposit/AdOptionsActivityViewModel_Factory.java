/*
 * Builds AdOptionsActivityViewModel instances for dependency injection from six dependencies held
 * as providers. The constructor stores the providers, and each get() call pulls one value from
 * every provider and hands them to newInstance, which calls the view model constructor in a fixed
 * argument order. create() is a static entry point that wraps the same six providers, and
 * newInstance can also be called directly with ready-made dependencies. No view model is cached
 * here, so whether repeated get() calls share dependencies depends only on what each provider
 * returns.
 */
package fr.ixvator.features.adoptions.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.adoptions.tracking.AdOptionPaymentConfirmationTracker;
import fr.ixvator.features.adoptions.tracking.AdOptionsPaymentTracker;
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;
import fr.ixvator.usecases.adoptions.modification.AdOptionsModificationUseCase;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsActivityViewModel_Factory implements Factory<AdOptionsActivityViewModel> {
  /**
   * Providers are held unresolved so that nothing is created until get() runs; every field is
   * final and is set once in the constructor.
   */
  private final Provider<AdOptionsModificationUseCase> adOptionsModificationUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AdOptionsPaymentTracker> adOptionsPaymentTrackerProvider;

  private final Provider<AdOptionPaymentConfirmationTracker> adOptionsPaymentConfirmationTrackerProvider;

  private final Provider<AdOptionsArgs> adOptionsArgsProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  public AdOptionsActivityViewModel_Factory(
      Provider<AdOptionsModificationUseCase> adOptionsModificationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdOptionsPaymentTracker> adOptionsPaymentTrackerProvider,
      Provider<AdOptionPaymentConfirmationTracker> adOptionsPaymentConfirmationTrackerProvider,
      Provider<AdOptionsArgs> adOptionsArgsProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.adOptionsModificationUseCaseProvider = adOptionsModificationUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.adOptionsPaymentTrackerProvider = adOptionsPaymentTrackerProvider;
    this.adOptionsPaymentConfirmationTrackerProvider = adOptionsPaymentConfirmationTrackerProvider;
    this.adOptionsArgsProvider = adOptionsArgsProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public AdOptionsActivityViewModel get() {
    // Resolves each of the six providers on every call, left to right, so a failing provider fails
    // here, when the view model is requested, rather than when the factory is built; each call
    // returns a new view model.
    return newInstance(adOptionsModificationUseCaseProvider.get(), getUserUseCaseProvider.get(), adOptionsPaymentTrackerProvider.get(), adOptionsPaymentConfirmationTrackerProvider.get(), adOptionsArgsProvider.get(), paymentUseCaseProvider.get());
  }

  public static AdOptionsActivityViewModel_Factory create(
      Provider<AdOptionsModificationUseCase> adOptionsModificationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdOptionsPaymentTracker> adOptionsPaymentTrackerProvider,
      Provider<AdOptionPaymentConfirmationTracker> adOptionsPaymentConfirmationTrackerProvider,
      Provider<AdOptionsArgs> adOptionsArgsProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    // Does no checks on the providers it receives; a null provider is stored and only fails later,
    // when get() calls it.
    return new AdOptionsActivityViewModel_Factory(adOptionsModificationUseCaseProvider, getUserUseCaseProvider, adOptionsPaymentTrackerProvider, adOptionsPaymentConfirmationTrackerProvider, adOptionsArgsProvider, paymentUseCaseProvider);
  }

  public static AdOptionsActivityViewModel newInstance(
      AdOptionsModificationUseCase adOptionsModificationUseCase, GetUserUseCase getUserUseCase,
      AdOptionsPaymentTracker adOptionsPaymentTracker,
      AdOptionPaymentConfirmationTracker adOptionsPaymentConfirmationTracker,
      AdOptionsArgs adOptionArgs, PaymentUseCase paymentUseCase) {
    // Passes the arguments straight through in the same order get() resolves them, so get() and
    // direct callers build the view model the same way.
    return new AdOptionsActivityViewModel(adOptionsModificationUseCase, getUserUseCase, adOptionsPaymentTracker, adOptionsPaymentConfirmationTracker, adOptionArgs, paymentUseCase);
  }
}
