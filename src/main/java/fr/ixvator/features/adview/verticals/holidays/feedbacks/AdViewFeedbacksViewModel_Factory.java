/*
 * Builds an AdViewFeedbacksViewModel from an Ad and a GetItemReputationAndFeedbackHistoryUseCase.
 * get() resolves both stored providers and passes the values to newInstance, which calls the view
 * model constructor in that order. create and the constructor only store the providers.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.getfeedbackhistoryusecase.GetItemReputationAndFeedbackHistoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdViewFeedbacksViewModel_Factory implements Factory<AdViewFeedbacksViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<GetItemReputationAndFeedbackHistoryUseCase> getItemReputationAndFeedbackHistoryUseCaseProvider;

  public AdViewFeedbacksViewModel_Factory(Provider<Ad> adProvider,
      Provider<GetItemReputationAndFeedbackHistoryUseCase> getItemReputationAndFeedbackHistoryUseCaseProvider) {
    this.adProvider = adProvider;
    this.getItemReputationAndFeedbackHistoryUseCaseProvider = getItemReputationAndFeedbackHistoryUseCaseProvider;
  }

  @Override
  public AdViewFeedbacksViewModel get() {
    // Each call yields a new view model; the ad provider is asked first, so if it throws,
    // construction stops before the use case is requested.
    return newInstance(adProvider.get(), getItemReputationAndFeedbackHistoryUseCaseProvider.get());
  }

  public static AdViewFeedbacksViewModel_Factory create(Provider<Ad> adProvider,
      Provider<GetItemReputationAndFeedbackHistoryUseCase> getItemReputationAndFeedbackHistoryUseCaseProvider) {
    return new AdViewFeedbacksViewModel_Factory(adProvider, getItemReputationAndFeedbackHistoryUseCaseProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without any providers.
   */
  public static AdViewFeedbacksViewModel newInstance(Ad ad,
      GetItemReputationAndFeedbackHistoryUseCase getItemReputationAndFeedbackHistoryUseCase) {
    return new AdViewFeedbacksViewModel(ad, getItemReputationAndFeedbackHistoryUseCase);
  }
}
