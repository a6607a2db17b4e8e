/*
 * Produces DepositOnlinePaymentViewModel.Factory objects for Dagger, so the type injected here is
 * itself a factory for the view model, not the view model. Ten providers are involved: the
 * deposit, the page registry, the user journey, the field and composite-field use cases, the
 * shipping tracker, the shipping config use case, analytics, the field validator and a
 * SavedStateRegistryOwner. The constructor and create() only store them. Each get() resolves all
 * ten and passes them through newInstance to the nested Factory constructor.
 */
package fr.ixvator.libraries.dalrotix.viewmodels;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.fieldvalidators.DepositFieldsValidator;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.tracking.ShippingTracker;
import fr.ixvator.libraries.dalrotix.usecases.CompositeFieldsUseCase;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.getdepositshippingconfig.GetDepositShippingConfigUseCase;

import javax.inject.Provider;

/**
 * Nothing is cached, so every get() returns a new DepositOnlinePaymentViewModel.Factory. Two
 * injection points receive separate objects unless the enclosing component scopes this binding.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositOnlinePaymentViewModel_Factory_Factory implements Factory<DepositOnlinePaymentViewModel.Factory> {
  private final Provider<AdDeposit> adDepositProvider;

  private final Provider<DepositPageRegistry> depositPageRegistryProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  private final Provider<CompositeFieldsUseCase> compositeFieldsUseCaseProvider;

  private final Provider<ShippingTracker> shippingTrackerProvider;

  // The owner is resolved on each get() like every other dependency. Each new Factory receives
  // whichever SavedStateRegistryOwner the provider yields at that moment, so a provider that
  // returns a different owner per call gives each Factory its own owner.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetDepositShippingConfigUseCase> getDepositShippingConfigUseCaseProvider;

  private final Provider<DepositFieldsValidator> depositFieldsValidatorProvider;

  public DepositOnlinePaymentViewModel_Factory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<CompositeFieldsUseCase> compositeFieldsUseCaseProvider,
      Provider<ShippingTracker> shippingTrackerProvider,
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetDepositShippingConfigUseCase> getDepositShippingConfigUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.compositeFieldsUseCaseProvider = compositeFieldsUseCaseProvider;
    this.shippingTrackerProvider = shippingTrackerProvider;
    this.ownerProvider = ownerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getDepositShippingConfigUseCaseProvider = getDepositShippingConfigUseCaseProvider;
    this.depositFieldsValidatorProvider = depositFieldsValidatorProvider;
  }

  @Override
  public DepositOnlinePaymentViewModel.Factory get() {
    // Each get() calls all ten providers in field order before anything is constructed. An
    // exception from any one of them means no Factory is returned.
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), userJourneyProvider.get(), fieldsUseCaseProvider.get(), compositeFieldsUseCaseProvider.get(), shippingTrackerProvider.get(), ownerProvider.get(), analyticsManagerProvider.get(), getDepositShippingConfigUseCaseProvider.get(), depositFieldsValidatorProvider.get());
  }

  public static DepositOnlinePaymentViewModel_Factory_Factory create(
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<CompositeFieldsUseCase> compositeFieldsUseCaseProvider,
      Provider<ShippingTracker> shippingTrackerProvider,
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetDepositShippingConfigUseCase> getDepositShippingConfigUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider) {
    // Providers are passed through in the constructor's parameter order. All ten Provider types
    // differ, so swapping two of them would fail to compile.
    return new DepositOnlinePaymentViewModel_Factory_Factory(adDepositProvider, depositPageRegistryProvider, userJourneyProvider, fieldsUseCaseProvider, compositeFieldsUseCaseProvider, shippingTrackerProvider, ownerProvider, analyticsManagerProvider, getDepositShippingConfigUseCaseProvider, depositFieldsValidatorProvider);
  }

  public static DepositOnlinePaymentViewModel.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, UserJourney userJourney,
      DepositFieldsUseCase fieldsUseCase, CompositeFieldsUseCase compositeFieldsUseCase,
      ShippingTracker shippingTracker, SavedStateRegistryOwner owner,
      AnalyticsManager analyticsManager,
      GetDepositShippingConfigUseCase getDepositShippingConfigUseCase,
      DepositFieldsValidator depositFieldsValidator) {
    // The nested Factory constructor takes the values in the same positional order as the
    // parameters here. Adding a dependency means updating the field, the constructor, create(),
    // get(), newInstance and this call together.
    return new DepositOnlinePaymentViewModel.Factory(adDeposit, depositPageRegistry, userJourney, fieldsUseCase, compositeFieldsUseCase, shippingTracker, owner, analyticsManager, getDepositShippingConfigUseCase, depositFieldsValidator);
  }
}
