package fr.ixvator.libraries.adviewshared.bottombar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase;
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase;
import fr.ixvator.libraries.adviewshared.verticals.bdc.GetBottomBarCgButtons;
import fr.ixvator.usecases.holidaysadfactory.FenneZoFactoryUseCase;
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase;
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase;
import fr.ixvator.usecases.locasunUrl.LocasunUrlUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.userad.CheckUserAdUseCase;
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomBarUseCase_Factory implements Factory<BottomBarUseCase> {
  public final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  public final Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider;

  public final Provider<LocasunUrlUseCase> locasunUrlUseCaseProvider;

  public final Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider;

  public final Provider<GetAdViewVerticalUseCase> getVerticalUseCaseProvider;

  public final Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider;

  public final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  public final Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetBottomBarCgButtons> getCgButtonsProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public BottomBarUseCase_Factory(Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<LocasunUrlUseCase> locasunUrlUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<GetAdViewVerticalUseCase> getVerticalUseCaseProvider,
      Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetBottomBarCgButtons> getCgButtonsProvider, Provider<Boolean> isUserLoggedInProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
    this.vacationPartnersUseCaseProvider = vacationPartnersUseCaseProvider;
    this.locasunUrlUseCaseProvider = locasunUrlUseCaseProvider;
    this.daltaDorAdUseCaseProvider = daltaDorAdUseCaseProvider;
    this.getVerticalUseCaseProvider = getVerticalUseCaseProvider;
    this.fenneZoFactoryUseCaseProvider = fenneZoFactoryUseCaseProvider;
    this.isJobOfferAdUseCaseProvider = isJobOfferAdUseCaseProvider;
    this.holidaysHostAcceptanceRateUseCaseProvider = holidaysHostAcceptanceRateUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCgButtonsProvider = getCgButtonsProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public BottomBarUseCase get() {
    return newInstance(checkUserAdUseCaseProvider.get(), vacationPartnersUseCaseProvider.get(), locasunUrlUseCaseProvider.get(), daltaDorAdUseCaseProvider.get(), getVerticalUseCaseProvider.get(), fenneZoFactoryUseCaseProvider.get(), isJobOfferAdUseCaseProvider.get(), holidaysHostAcceptanceRateUseCaseProvider.get(), getUserUseCaseProvider.get(), getCgButtonsProvider.get(), isUserLoggedInProvider, brandConfigurationDefaultsProvider.get());
  }

  public static BottomBarUseCase_Factory create(
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<LocasunUrlUseCase> locasunUrlUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<GetAdViewVerticalUseCase> getVerticalUseCaseProvider,
      Provider<FenneZoFactoryUseCase> fenneZoFactoryUseCaseProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetBottomBarCgButtons> getCgButtonsProvider, Provider<Boolean> isUserLoggedInProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new BottomBarUseCase_Factory(checkUserAdUseCaseProvider, vacationPartnersUseCaseProvider, locasunUrlUseCaseProvider, daltaDorAdUseCaseProvider, getVerticalUseCaseProvider, fenneZoFactoryUseCaseProvider, isJobOfferAdUseCaseProvider, holidaysHostAcceptanceRateUseCaseProvider, getUserUseCaseProvider, getCgButtonsProvider, isUserLoggedInProvider, brandConfigurationDefaultsProvider);
  }

  public static BottomBarUseCase newInstance(CheckUserAdUseCase checkUserAdUseCase,
      VacationPartnersUseCase vacationPartnersUseCase, LocasunUrlUseCase locasunUrlUseCase,
      DaltaDorAdUseCase daltaDorAdUseCase,
      GetAdViewVerticalUseCase getVerticalUseCase,
      FenneZoFactoryUseCase fenneZoFactoryUseCase, IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      HolidaysHostAcceptanceRateUseCase holidaysHostAcceptanceRateUseCase,
      GetUserUseCase getUserUseCase, GetBottomBarCgButtons buttons,
      Provider<Boolean> isUserLoggedInProvider,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new BottomBarUseCase(checkUserAdUseCase, vacationPartnersUseCase, locasunUrlUseCase, daltaDorAdUseCase, getVerticalUseCase, fenneZoFactoryUseCase, isJobOfferAdUseCase, holidaysHostAcceptanceRateUseCase, getUserUseCase, buttons, isUserLoggedInProvider, brandConfigurationDefaults);
  }
}
