/*
 * Assembles a ShippingViewModel from eleven dependencies: the saved state handle, seven use cases,
 * the shipping tracker, the deposit navigation repository and the brand configuration defaults.
 * The constructor and create only store one provider per dependency. get resolves all eleven in a
 * fixed order and passes them to newInstance, which forwards them in that same order to the
 * ShippingViewModel constructor. The factory itself holds no other state, so the providers alone
 * decide whether instances are shared or fresh.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository;
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.shipping.CleanShippingOptionsUseCase;
import fr.ixvator.domains.obvenex.usecases.shipping.GetShippingOptionsDefaultConfigUseCase;
import fr.ixvator.domains.obvenex.usecases.shipping.GetShippingOptionsUseCase;
import fr.ixvator.domains.obvenex.usecases.shipping.SaveShippingOptionsUseCase;
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingViewModel_Factory implements Factory<ShippingViewModel> {
  /**
   * Queried on each get(), so every view model receives whatever handle the provider returns at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetShippingOptionsUseCase> getShippingOptionsUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<SaveShippingOptionsUseCase> saveShippingOptionsUseCaseProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider;

  /**
   * ShippingTracker_Factory in this package builds a ShippingTracker from an
   * ObveNexTrackerManager.
   */
  public final Provider<ShippingTracker> shippingTrackerProvider;

  /**
   * The field name drops the Get prefix of its type, and the constructor and newInstance
   * parameters use the same short name, so keep all three in step when renaming.
   */
  public final Provider<GetShippingOptionsDefaultConfigUseCase> shippingOptionsDefaultConfigUseCaseProvider;

  /**
   * Holds a DepositNavigationRepository, which is separate from navigationUseCaseProvider; the
   * view model receives both.
   */
  public final Provider<DepositNavigationRepository> navigationRepositoryProvider;

  public final Provider<CleanShippingOptionsUseCase> cleanShippingOptionsUseCaseProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  /**
   * Only stores providers and resolves nothing, so building the factory cannot fail on a
   * dependency that is not yet available.
   */
  public ShippingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShippingOptionsUseCase> getShippingOptionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<SaveShippingOptionsUseCase> saveShippingOptionsUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<ShippingTracker> shippingTrackerProvider,
      Provider<GetShippingOptionsDefaultConfigUseCase> shippingOptionsDefaultConfigUseCaseProvider,
      Provider<DepositNavigationRepository> navigationRepositoryProvider,
      Provider<CleanShippingOptionsUseCase> cleanShippingOptionsUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getShippingOptionsUseCaseProvider = getShippingOptionsUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.saveShippingOptionsUseCaseProvider = saveShippingOptionsUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getStepInfoUseCaseProvider = getStepInfoUseCaseProvider;
    this.shippingTrackerProvider = shippingTrackerProvider;
    this.shippingOptionsDefaultConfigUseCaseProvider = shippingOptionsDefaultConfigUseCaseProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.cleanShippingOptionsUseCaseProvider = cleanShippingOptionsUseCaseProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public ShippingViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order; if
    // one throws, the later ones are not reached and no view model is created.
    return newInstance(savedStateHandleProvider.get(), getShippingOptionsUseCaseProvider.get(), answersDepositUseCaseProvider.get(), saveShippingOptionsUseCaseProvider.get(), navigationUseCaseProvider.get(), getStepInfoUseCaseProvider.get(), shippingTrackerProvider.get(), shippingOptionsDefaultConfigUseCaseProvider.get(), navigationRepositoryProvider.get(), cleanShippingOptionsUseCaseProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no checks and resolves nothing.
   */
  public static ShippingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShippingOptionsUseCase> getShippingOptionsUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<SaveShippingOptionsUseCase> saveShippingOptionsUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetStepInfoUseCase> getStepInfoUseCaseProvider,
      Provider<ShippingTracker> shippingTrackerProvider,
      Provider<GetShippingOptionsDefaultConfigUseCase> shippingOptionsDefaultConfigUseCaseProvider,
      Provider<DepositNavigationRepository> navigationRepositoryProvider,
      Provider<CleanShippingOptionsUseCase> cleanShippingOptionsUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new ShippingViewModel_Factory(savedStateHandleProvider, getShippingOptionsUseCaseProvider, answersDepositUseCaseProvider, saveShippingOptionsUseCaseProvider, navigationUseCaseProvider, getStepInfoUseCaseProvider, shippingTrackerProvider, shippingOptionsDefaultConfigUseCaseProvider, navigationRepositoryProvider, cleanShippingOptionsUseCaseProvider, brandConfigurationDefaultsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete instances can build
   * a view model without any providers.
   */
  public static ShippingViewModel newInstance(SavedStateHandle savedStateHandle,
      GetShippingOptionsUseCase getShippingOptionsUseCase,
      AnswersDepositUseCase answersDepositUseCase,
      SaveShippingOptionsUseCase saveShippingOptionsUseCase, NavigationUseCase navigationUseCase,
      GetStepInfoUseCase getStepInfoUseCase, ShippingTracker shippingTracker,
      GetShippingOptionsDefaultConfigUseCase shippingOptionsDefaultConfigUseCase,
      DepositNavigationRepository navigationRepository,
      CleanShippingOptionsUseCase cleanShippingOptionsUseCase,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    // Every parameter type is distinct, so an order that does not match the ShippingViewModel
    // constructor is rejected at build time instead of silently swapping values.
    return new ShippingViewModel(savedStateHandle, getShippingOptionsUseCase, answersDepositUseCase, saveShippingOptionsUseCase, navigationUseCase, getStepInfoUseCase, shippingTracker, shippingOptionsDefaultConfigUseCase, navigationRepository, cleanShippingOptionsUseCase, brandConfigurationDefaults);
  }
}
