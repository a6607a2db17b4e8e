/*
 * Builds EltaVanViewModel instances from an Ad and a GetJobApplicationStatusUseCase, each taken
 * from its own provider. The constructor and create only store the providers, so nothing is
 * resolved until get runs. get then resolves both and passes them to newInstance, which calls the
 * view model constructor.
 */
package fr.ixvator.features.adview.verticals.jobs.titleprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.jobapplicationstatus.GetJobApplicationStatusUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EltaVanViewModel_Factory implements Factory<EltaVanViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<GetJobApplicationStatusUseCase> applicationStatusUseCaseProvider;

  public EltaVanViewModel_Factory(Provider<Ad> adProvider,
      Provider<GetJobApplicationStatusUseCase> applicationStatusUseCaseProvider) {
    this.adProvider = adProvider;
    this.applicationStatusUseCaseProvider = applicationStatusUseCaseProvider;
  }

  @Override
  public EltaVanViewModel get() {
    // Java evaluates arguments left to right, so the Ad is resolved before the use case. Every
    // call builds a new view model.
    return newInstance(adProvider.get(), applicationStatusUseCaseProvider.get());
  }

  public static EltaVanViewModel_Factory create(Provider<Ad> adProvider,
      Provider<GetJobApplicationStatusUseCase> applicationStatusUseCaseProvider) {
    return new EltaVanViewModel_Factory(adProvider, applicationStatusUseCaseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a view model without any
   * provider.
   */
  public static EltaVanViewModel newInstance(Ad ad,
      GetJobApplicationStatusUseCase applicationStatusUseCase) {
    return new EltaVanViewModel(ad, applicationStatusUseCase);
  }
}
