/*
 * Supplies DepositOnlinePaymentPartViewModel.Factory objects to the Dagger graph from eleven
 * providers, one per constructor argument of that Factory. Construction, through the constructor
 * or through create, only stores the providers. The work happens in get(), which fetches every
 * dependency in declaration order and hands the results to newInstance. Each get() call therefore
 * yields a new Factory built from the providers' current values. The class has no scope or
 * qualifier, so the graph can ask it for a Factory as often as it needs one.
 */
package fr.ixvator.libraries.dalrotix.viewmodels;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.fieldvalidators.DepositFieldsValidator;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.tracking.ShippingTracker;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.extrashippingfields.ExtraShippingFieldsUseCase;
import fr.ixvator.usecases.getdepositshippingconfig.GetDepositShippingConfigUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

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
public final class DepositOnlinePaymentPartViewModel_Factory_Factory implements Factory<DepositOnlinePaymentPartViewModel.Factory> {
  // All eleven provider fields are final and are read only in get(). Nothing here checks them for
  // null, so a missing provider fails with a NullPointerException when get() runs.
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> depositPageRegistryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  public final Provider<ExtraShippingFieldsUseCase> extraShippingFieldsUseCaseProvider;

  public final Provider<ShippingTracker> shippingTrackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  // The SavedStateRegistryOwner is fetched on each get() call like every other dependency. The
  // Factory therefore receives whichever owner this provider returns at that moment, not one
  // captured when this object was built.
  public final Provider<SavedStateRegistryOwner> ownerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<GetDepositShippingConfigUseCase> getDepositShippingConfigUseCaseProvider;

  public final Provider<DepositFieldsValidator> depositFieldsValidatorProvider;

  // This stores references only. Calling the constructor never invokes any provider, so it cannot
  // fail because a dependency is unavailable.
  public DepositOnlinePaymentPartViewModel_Factory_Factory(
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<ExtraShippingFieldsUseCase> extraShippingFieldsUseCaseProvider,
      Provider<ShippingTracker> shippingTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetDepositShippingConfigUseCase> getDepositShippingConfigUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.extraShippingFieldsUseCaseProvider = extraShippingFieldsUseCaseProvider;
    this.shippingTrackerProvider = shippingTrackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.ownerProvider = ownerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getDepositShippingConfigUseCaseProvider = getDepositShippingConfigUseCaseProvider;
    this.depositFieldsValidatorProvider = depositFieldsValidatorProvider;
  }

  @Override
  public DepositOnlinePaymentPartViewModel.Factory get() {
    // The eleven providers are queried left to right. An exception from one, for example the
    // shipping-config provider, stops the call before the later providers run and before any
    // Factory exists.
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), userJourneyProvider.get(), fieldsUseCaseProvider.get(), extraShippingFieldsUseCaseProvider.get(), shippingTrackerProvider.get(), getUserUseCaseProvider.get(), ownerProvider.get(), analyticsManagerProvider.get(), getDepositShippingConfigUseCaseProvider.get(), depositFieldsValidatorProvider.get());
  }

  // Static entry point equal to calling the constructor. Each call creates a separate instance
  // that holds the same provider references.
  public static DepositOnlinePaymentPartViewModel_Factory_Factory create(
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<ExtraShippingFieldsUseCase> extraShippingFieldsUseCaseProvider,
      Provider<ShippingTracker> shippingTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetDepositShippingConfigUseCase> getDepositShippingConfigUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider) {
    return new DepositOnlinePaymentPartViewModel_Factory_Factory(adDepositProvider, depositPageRegistryProvider, userJourneyProvider, fieldsUseCaseProvider, extraShippingFieldsUseCaseProvider, shippingTrackerProvider, getUserUseCaseProvider, ownerProvider, analyticsManagerProvider, getDepositShippingConfigUseCaseProvider, depositFieldsValidatorProvider);
  }

  // Builds the Factory directly from ready-made dependencies without touching any provider. The
  // arguments keep the order of the constructor and of get(), so one sequence governs all three
  // paths.
  public static DepositOnlinePaymentPartViewModel.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, UserJourney userJourney,
      DepositFieldsUseCase fieldsUseCase, ExtraShippingFieldsUseCase extraShippingFieldsUseCase,
      ShippingTracker shippingTracker, GetUserUseCase getUserUseCase,
      SavedStateRegistryOwner owner, AnalyticsManager analyticsManager,
      GetDepositShippingConfigUseCase getDepositShippingConfigUseCase,
      DepositFieldsValidator depositFieldsValidator) {
    return new DepositOnlinePaymentPartViewModel.Factory(adDeposit, depositPageRegistry, userJourney, fieldsUseCase, extraShippingFieldsUseCase, shippingTracker, getUserUseCase, owner, analyticsManager, getDepositShippingConfigUseCase, depositFieldsValidator);
  }
}
