/*
 * Builds LocationViewModel objects for Dagger from ten dependencies, among them a LocationUseCase
 * and a LatLngBounds. Each get() pulls one value from every stored provider in declared order and
 * passes them through newInstance to the LocationViewModel constructor, so each call yields a new
 * view model. The map binding added in LocationViewModel_HiltModules is met by constructing
 * LocationViewModel in this way.
 */
package fr.ixvator.features.obvenex.ui.pages.location;

import com.google.android.gms.maps.model.LatLngBounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.location.IsHolidayIdNumberValidUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;
import fr.ixvator.features.obvenex.tracking.LocationTracker;
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase;

import javax.inject.Provider;

/**
 * A single qualifier is recorded. The dependency it tags must come from a binding carrying that
 * same qualifier, since a plain binding of its type would not match.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.map.DefaultCountryLatLngBounds")
@DaggerGenerated
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  /**
   * Providers are kept unresolved, so creating the factory builds nothing; values are produced
   * only when get() runs.
   */
  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<LocationTracker> trackerProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  /**
   * When this provider is backed by LocationUseCase_Factory, every view model built here also
   * triggers the creation of a fresh LocationUseCase. Sharing happens only if the binding is
   * scoped.
   */
  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<IsHolidayIdNumberValidUseCase> isHolidayIdNumberValidUseCaseProvider;

  /**
   * Stored under this name but passed on as the defaultBounds parameter of newInstance; both names
   * refer to the same value.
   */
  public final Provider<LatLngBounds> defaultCountryLatLngBoundsProvider;

  /**
   * newInstance calls this same dependency isGoogleMapsAvailableUseCase.
   */
  public final Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider;

  /**
   * No provider is checked for null here; a null provider fails only when get() calls it.
   */
  public LocationViewModel_Factory(Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<LocationTracker> trackerProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<IsHolidayIdNumberValidUseCase> isHolidayIdNumberValidUseCaseProvider,
      Provider<LatLngBounds> defaultCountryLatLngBoundsProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.isHolidayIdNumberValidUseCaseProvider = isHolidayIdNumberValidUseCaseProvider;
    this.defaultCountryLatLngBoundsProvider = defaultCountryLatLngBoundsProvider;
    this.isGoogleMapsAvailableProvider = isGoogleMapsAvailableProvider;
  }

  @Override
  public LocationViewModel get() {
    // Providers are asked from left to right, so an exception from an earlier one means later ones
    // are never called. The view model is built only once all ten values exist.
    return newInstance(navigationUseCaseProvider.get(), trackerProvider.get(), getStepInfoUseCaseProvider.get(), locationUseCaseProvider.get(), answersDepositUseCaseProvider.get(), questionsUseCaseProvider.get(), categoriesUseCaseProvider.get(), isHolidayIdNumberValidUseCaseProvider.get(), defaultCountryLatLngBoundsProvider.get(), isGoogleMapsAvailableProvider.get());
  }

  /**
   * Static counterpart of the constructor with no extra work.
   */
  public static LocationViewModel_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<LocationTracker> trackerProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<IsHolidayIdNumberValidUseCase> isHolidayIdNumberValidUseCaseProvider,
      Provider<LatLngBounds> defaultCountryLatLngBoundsProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    return new LocationViewModel_Factory(navigationUseCaseProvider, trackerProvider, getStepInfoUseCaseProvider, locationUseCaseProvider, answersDepositUseCaseProvider, questionsUseCaseProvider, categoriesUseCaseProvider, isHolidayIdNumberValidUseCaseProvider, defaultCountryLatLngBoundsProvider, isGoogleMapsAvailableProvider);
  }

  /**
   * Takes the ten values in LocationViewModel constructor order, from the navigation use case to
   * the Google Maps availability use case, and performs no checks of its own.
   */
  public static LocationViewModel newInstance(NavigationUseCase navigationUseCase,
      LocationTracker tracker, GetStepInfoUseCase getStepInfoUseCase,
      LocationUseCase locationUseCase, AnswersDepositUseCase answersDepositUseCase,
      QuestionsUseCase questionsUseCase, CategoriesUseCase categoriesUseCase,
      IsHolidayIdNumberValidUseCase isHolidayIdNumberValidUseCase, LatLngBounds defaultBounds,
      IsGoogleMapsAvailableUseCase isGoogleMapsAvailableUseCase) {
    return new LocationViewModel(navigationUseCase, tracker, getStepInfoUseCase, locationUseCase, answersDepositUseCase, questionsUseCase, categoriesUseCase, isHolidayIdNumberValidUseCase, defaultBounds, isGoogleMapsAvailableUseCase);
  }
}
