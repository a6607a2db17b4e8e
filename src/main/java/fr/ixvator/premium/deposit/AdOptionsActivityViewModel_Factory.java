/*
 * Builds an AdOptionsActivityViewModel for Dagger from seven dependency providers. The providers
 * are stored when the factory is made and are only queried in get(), which fetches one value from
 * each and forwards them to newInstance. newInstance is a direct constructor call that can also be
 * used without any providers. Whether two view models share the same use cases or trackers depends
 * on how each provider is scoped, not on this class.
 */
package fr.ixvator.premium.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.adoptions.core.RegularAdOptionsArgs;
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker;
import fr.ixvator.premium.tracking.AdOptionPaymentConfirmationTracker;
import fr.ixvator.premium.tracking.AdOptionsPaymentTracker;
import fr.ixvator.usecases.adoptions.modification.AdOptionsModificationUseCase;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdOptionsActivityViewModel_Factory implements Factory<AdOptionsActivityViewModel> {
  // Each field keeps a Provider rather than a value, so nothing is resolved until get() runs. A
  // dependency's scope decides whether repeated get() calls see the same object.
  private final Provider<AdOptionsModificationUseCase> adOptionsModificationUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AdOptionsPaymentTracker> adOptionsPaymentTrackerProvider;

  private final Provider<AdOptionPaymentConfirmationTracker> adOptionsPaymentConfirmationTrackerProvider;

  private final Provider<RegularAdOptionsArgs> regularAdOptionsArgsProvider;

  private final Provider<PaymentTracker> paymentTrackerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  // Only stores references. Building the factory never calls a provider, so creating it costs
  // nothing and cannot fail because a dependency fails.
  public AdOptionsActivityViewModel_Factory(
      Provider<AdOptionsModificationUseCase> adOptionsModificationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdOptionsPaymentTracker> adOptionsPaymentTrackerProvider,
      Provider<AdOptionPaymentConfirmationTracker> adOptionsPaymentConfirmationTrackerProvider,
      Provider<RegularAdOptionsArgs> regularAdOptionsArgsProvider,
      Provider<PaymentTracker> paymentTrackerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.adOptionsModificationUseCaseProvider = adOptionsModificationUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.adOptionsPaymentTrackerProvider = adOptionsPaymentTrackerProvider;
    this.adOptionsPaymentConfirmationTrackerProvider = adOptionsPaymentConfirmationTrackerProvider;
    this.regularAdOptionsArgsProvider = regularAdOptionsArgsProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public AdOptionsActivityViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If one provider throws, the providers after it are never called and no view model is
    // returned. Every call builds a new view model.
    return newInstance(adOptionsModificationUseCaseProvider.get(), getUserUseCaseProvider.get(), adOptionsPaymentTrackerProvider.get(), adOptionsPaymentConfirmationTrackerProvider.get(), regularAdOptionsArgsProvider.get(), paymentTrackerProvider.get(), paymentUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor, so the factory can be created without naming
  // the class's constructor.
  public static AdOptionsActivityViewModel_Factory create(
      Provider<AdOptionsModificationUseCase> adOptionsModificationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdOptionsPaymentTracker> adOptionsPaymentTrackerProvider,
      Provider<AdOptionPaymentConfirmationTracker> adOptionsPaymentConfirmationTrackerProvider,
      Provider<RegularAdOptionsArgs> regularAdOptionsArgsProvider,
      Provider<PaymentTracker> paymentTrackerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new AdOptionsActivityViewModel_Factory(adOptionsModificationUseCaseProvider, getUserUseCaseProvider, adOptionsPaymentTrackerProvider, adOptionsPaymentConfirmationTrackerProvider, regularAdOptionsArgsProvider, paymentTrackerProvider, paymentUseCaseProvider);
  }

  // Arguments are passed in the same order as the view model's constructor parameters. Because the
  // three tracker types differ, reordering them here would change which tracker the view model
  // receives.
  public static AdOptionsActivityViewModel newInstance(
      AdOptionsModificationUseCase adOptionsModificationUseCase, GetUserUseCase getUserUseCase,
      AdOptionsPaymentTracker adOptionsPaymentTracker,
      AdOptionPaymentConfirmationTracker adOptionsPaymentConfirmationTracker,
      RegularAdOptionsArgs regularAdOptionsArgs, PaymentTracker paymentTracker,
      PaymentUseCase paymentUseCase) {
    return new AdOptionsActivityViewModel(adOptionsModificationUseCase, getUserUseCase, adOptionsPaymentTracker, adOptionsPaymentConfirmationTracker, regularAdOptionsArgs, paymentTracker, paymentUseCase);
  }
}
