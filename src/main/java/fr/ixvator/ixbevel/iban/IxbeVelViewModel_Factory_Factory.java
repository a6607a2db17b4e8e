/*
 * Builds an IxbeVelViewModel.Factory from five dependencies held as Providers: the IBAN use case,
 * the two saved-card use cases, a card tracker and a string provider. Construction and create only
 * store the providers. Each get() call reads every provider once and passes the values to
 * newInstance, which calls the Factory constructor. That constructor receives a new set of values
 * each time, so repeated get() calls give separate Factory objects.
 */
package fr.ixvator.ixbevel.iban;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.string.StringProvider;
import fr.ixvator.libraries.paymentcore.tracking.CardManagementTracker;
import fr.ixvator.usecases.accountibanusecase.IbanUseCase;
import fr.ixvator.usecases.savedpaymentcard.DeleteAllSavedCardUseCase;
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxbeVelViewModel_Factory_Factory implements Factory<IxbeVelViewModel.Factory> {
  /**
   * None of these providers is read until get() is called.
   */
  private final Provider<IbanUseCase> useCaseProvider;

  private final Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider;

  private final Provider<DeleteAllSavedCardUseCase> deleteAllSavedCardUseCaseProvider;

  private final Provider<CardManagementTracker> cardManagementTrackerProvider;

  private final Provider<StringProvider> stringProvider;

  public IxbeVelViewModel_Factory_Factory(Provider<IbanUseCase> useCaseProvider,
      Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider,
      Provider<DeleteAllSavedCardUseCase> deleteAllSavedCardUseCaseProvider,
      Provider<CardManagementTracker> cardManagementTrackerProvider,
      Provider<StringProvider> stringProvider) {
    this.useCaseProvider = useCaseProvider;
    this.getSavedCardUseCaseProvider = getSavedCardUseCaseProvider;
    this.deleteAllSavedCardUseCaseProvider = deleteAllSavedCardUseCaseProvider;
    this.cardManagementTrackerProvider = cardManagementTrackerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public IxbeVelViewModel.Factory get() {
    // The values are read in the same order as newInstance's parameters. Whether a provider
    // returns the same object each time depends on the provider itself.
    return newInstance(useCaseProvider.get(), getSavedCardUseCaseProvider.get(), deleteAllSavedCardUseCaseProvider.get(), cardManagementTrackerProvider.get(), stringProvider.get());
  }

  public static IxbeVelViewModel_Factory_Factory create(
      Provider<IbanUseCase> useCaseProvider,
      Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider,
      Provider<DeleteAllSavedCardUseCase> deleteAllSavedCardUseCaseProvider,
      Provider<CardManagementTracker> cardManagementTrackerProvider,
      Provider<StringProvider> stringProvider) {
    return new IxbeVelViewModel_Factory_Factory(useCaseProvider, getSavedCardUseCaseProvider, deleteAllSavedCardUseCaseProvider, cardManagementTrackerProvider, stringProvider);
  }

  /**
   * This is the only place that calls the Factory constructor here, so if its parameters change,
   * the fields, constructor, create and get all have to follow.
   */
  public static IxbeVelViewModel.Factory newInstance(IbanUseCase useCase,
      GetSavedCardUseCase getSavedCardUseCase, DeleteAllSavedCardUseCase deleteAllSavedCardUseCase,
      CardManagementTracker cardManagementTracker, StringProvider stringProvider) {
    return new IxbeVelViewModel.Factory(useCase, getSavedCardUseCase, deleteAllSavedCardUseCase, cardManagementTracker, stringProvider);
  }
}
