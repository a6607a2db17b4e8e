/*
 * Builds SummaryViewModel.Factory objects from six providers: the current AdDeposit, a summary use
 * case, a seller-fees eligibility use case, the user journey, a summary tracker and a contact-step
 * removal use case. The constructor or create stores the providers. get resolves them all and
 * passes the values to newInstance, which calls the SummaryViewModel.Factory constructor in the
 * same order. Every get creates a new factory object.
 */
package fr.ixvator.features.adedit.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adedit.tracking.SummaryTracker;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.usecases.RemoveContactStepUseCase;
import fr.ixvator.libraries.p2psellerfees.usecase.IsEligibleToSellerFeesUseCase;
import fr.ixvator.usecases.summary.usecases.SummaryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SummaryViewModel_Factory_Factory implements Factory<SummaryViewModel.Factory> {
  // The ad deposit is itself supplied through a provider, so each new factory receives whichever
  // AdDeposit the provider returns when get runs, not one fixed when this factory was created.
  public final Provider<AdDeposit> currentAdEditProvider;

  public final Provider<SummaryUseCase> summaryUseCaseProvider;

  public final Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<SummaryTracker> trackerProvider;

  public final Provider<RemoveContactStepUseCase> removeContactStepUseCaseProvider;

  public SummaryViewModel_Factory_Factory(Provider<AdDeposit> currentAdEditProvider,
      Provider<SummaryUseCase> summaryUseCaseProvider,
      Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider,
      Provider<UserJourney> userJourneyProvider, Provider<SummaryTracker> trackerProvider,
      Provider<RemoveContactStepUseCase> removeContactStepUseCaseProvider) {
    this.currentAdEditProvider = currentAdEditProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.isEligibleToSellerFeesUseCaseProvider = isEligibleToSellerFeesUseCaseProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.trackerProvider = trackerProvider;
    this.removeContactStepUseCaseProvider = removeContactStepUseCaseProvider;
  }

  @Override
  public SummaryViewModel.Factory get() {
    // All six providers are asked in field order; if one throws, the remaining ones are skipped
    // and no SummaryViewModel.Factory is built.
    return newInstance(currentAdEditProvider.get(), summaryUseCaseProvider.get(), isEligibleToSellerFeesUseCaseProvider.get(), userJourneyProvider.get(), trackerProvider.get(), removeContactStepUseCaseProvider.get());
  }

  public static SummaryViewModel_Factory_Factory create(
      Provider<AdDeposit> currentAdEditProvider,
      Provider<SummaryUseCase> summaryUseCaseProvider,
      Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider,
      Provider<UserJourney> userJourneyProvider, Provider<SummaryTracker> trackerProvider,
      Provider<RemoveContactStepUseCase> removeContactStepUseCaseProvider) {
    return new SummaryViewModel_Factory_Factory(currentAdEditProvider, summaryUseCaseProvider, isEligibleToSellerFeesUseCaseProvider, userJourneyProvider, trackerProvider, removeContactStepUseCaseProvider);
  }

  // Accepts values that are already resolved, so a caller can skip the providers. currentAdEdit
  // goes first and removeContactStepUseCase last, matching the positional order of the
  // constructor.
  public static SummaryViewModel.Factory newInstance(AdDeposit currentAdEdit,
      SummaryUseCase summaryUseCase, IsEligibleToSellerFeesUseCase isEligibleToSellerFeesUseCase,
      UserJourney userJourney, SummaryTracker tracker,
      RemoveContactStepUseCase removeContactStepUseCase) {
    return new SummaryViewModel.Factory(currentAdEdit, summaryUseCase, isEligibleToSellerFeesUseCase, userJourney, tracker, removeContactStepUseCase);
  }
}
