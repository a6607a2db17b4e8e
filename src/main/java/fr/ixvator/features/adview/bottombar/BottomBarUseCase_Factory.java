/*
 * Supplies BottomBarUseCase instances by holding one provider per constructor dependency, seven in
 * all. get resolves every provider and passes the results to newInstance, which calls the
 * BottomBarUseCase constructor in the same argument order. The static create and newInstance
 * methods let other wiring code build either the factory or the use case itself without going
 * through an instance's get. Nothing is resolved when the factory is built; all work happens per
 * get call.
 */
package fr.ixvator.features.adview.bottombar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase;
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase;
import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.userad.CheckUserAdUseCase;
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomBarUseCase_Factory implements Factory<BottomBarUseCase> {
  private final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  private final Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider;

  private final Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider;

  /**
   * Named for a vertical use case but typed GetAdViewVerticalUseCase; the type, not the name,
   * decides which binding fills it, and it becomes the fourth constructor argument.
   */
  private final Provider<GetAdViewVerticalUseCase> getVerticalUseCaseProvider;

  /**
   * Holds an IsJobApplicationRedirectionUseCase despite the job-offer name; it fills the fifth
   * constructor argument.
   */
  private final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  private final Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider;

  /**
   * GetUserUseCase is also requested by AdReportFormViewModel_Factory and
   * BottomBarViewModel_Factory; whether they share one instance depends on that binding's scope.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Only stores the providers, so constructing the factory triggers no dependency creation.
   */
  public BottomBarUseCase_Factory(Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<GetAdViewVerticalUseCase> getVerticalUseCaseProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
    this.vacationPartnersUseCaseProvider = vacationPartnersUseCaseProvider;
    this.daltaDorAdUseCaseProvider = daltaDorAdUseCaseProvider;
    this.getVerticalUseCaseProvider = getVerticalUseCaseProvider;
    this.isJobOfferAdUseCaseProvider = isJobOfferAdUseCaseProvider;
    this.isEligibleToP2PUseCaseProvider = isEligibleToP2PUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public BottomBarUseCase get() {
    return newInstance(checkUserAdUseCaseProvider.get(), vacationPartnersUseCaseProvider.get(), daltaDorAdUseCaseProvider.get(), getVerticalUseCaseProvider.get(), isJobOfferAdUseCaseProvider.get(), isEligibleToP2PUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, for wiring code that needs a factory object rather than
   * a use case.
   */
  public static BottomBarUseCase_Factory create(
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<GetAdViewVerticalUseCase> getVerticalUseCaseProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new BottomBarUseCase_Factory(checkUserAdUseCaseProvider, vacationPartnersUseCaseProvider, daltaDorAdUseCaseProvider, getVerticalUseCaseProvider, isJobOfferAdUseCaseProvider, isEligibleToP2PUseCaseProvider, getUserUseCaseProvider);
  }

  /**
   * Arguments are positional and must match the BottomBarUseCase constructor; since all seven
   * parameter types differ, a reordering here fails to compile rather than silently swapping
   * dependencies.
   */
  public static BottomBarUseCase newInstance(CheckUserAdUseCase checkUserAdUseCase,
      VacationPartnersUseCase vacationPartnersUseCase,
      DaltaDorAdUseCase daltaDorAdUseCase,
      GetAdViewVerticalUseCase getVerticalUseCase, IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      IsEligibleToP2PUseCase isEligibleToP2PUseCase, GetUserUseCase getUserUseCase) {
    return new BottomBarUseCase(checkUserAdUseCase, vacationPartnersUseCase, daltaDorAdUseCase, getVerticalUseCase, isJobOfferAdUseCase, isEligibleToP2PUseCase, getUserUseCase);
  }
}
