/*
 * Supplies DepositOnlinePaymentProOldViewModel.Factory objects by holding one Provider per
 * constructor argument. create builds this class from the eleven Providers, and each call to get
 * asks every Provider for a value and hands the eleven results to newInstance, which calls the
 * Factory constructor. The Provider fields, the parameters of create and newInstance, and the
 * constructor call all keep the same argument order, so a change to the Factory's constructor must
 * be mirrored in every one of them.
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

/**
 * These annotations carry no values, which in Dagger's metadata means the binding has no scope and
 * its inputs have no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositOnlinePaymentProOldViewModel_Factory_Factory implements Factory<DepositOnlinePaymentProOldViewModel.Factory> {
  /**
   * The fields are public and final; each is set once by the constructor and read only in get, so
   * the same Provider objects serve every later call.
   */
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> depositPageRegistryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  public final Provider<ExtraShippingFieldsUseCase> extraShippingFieldsUseCaseProvider;

  public final Provider<ShippingTracker> shippingTrackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * The owner is taken from its Provider on each get call rather than stored, so each Factory
   * receives whatever owner that Provider returns at that moment.
   */
  public final Provider<SavedStateRegistryOwner> ownerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<GetDepositShippingConfigUseCase> getDepositShippingConfigUseCaseProvider;

  public final Provider<DepositFieldsValidator> depositFieldsValidatorProvider;

  /**
   * Each argument is stored as given, with no null check, so a null Provider only fails later when
   * get calls it.
   */
  public DepositOnlinePaymentProOldViewModel_Factory_Factory(
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider, Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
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
  public DepositOnlinePaymentProOldViewModel.Factory get() {
    // No result is cached: every call fetches all eleven dependencies again, in field order, and
    // builds a new Factory, so any sharing of instances depends on how each Provider behaves.
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), userJourneyProvider.get(), fieldsUseCaseProvider.get(), extraShippingFieldsUseCaseProvider.get(), shippingTrackerProvider.get(), getUserUseCaseProvider.get(), ownerProvider.get(), analyticsManagerProvider.get(), getDepositShippingConfigUseCaseProvider.get(), depositFieldsValidatorProvider.get());
  }

  /**
   * A static entry point that only forwards its Providers to the constructor; nothing is fetched
   * from them until get is called.
   */
  public static DepositOnlinePaymentProOldViewModel_Factory_Factory create(
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider, Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<ExtraShippingFieldsUseCase> extraShippingFieldsUseCaseProvider,
      Provider<ShippingTracker> shippingTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetDepositShippingConfigUseCase> getDepositShippingConfigUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider) {
    return new DepositOnlinePaymentProOldViewModel_Factory_Factory(adDepositProvider, depositPageRegistryProvider, userJourneyProvider, fieldsUseCaseProvider, extraShippingFieldsUseCaseProvider, shippingTrackerProvider, getUserUseCaseProvider, ownerProvider, analyticsManagerProvider, getDepositShippingConfigUseCaseProvider, depositFieldsValidatorProvider);
  }

  /**
   * Takes values that are already resolved, so code that has the dependencies in hand can build a
   * Factory without wrapping them in Providers; get also routes through here.
   */
  public static DepositOnlinePaymentProOldViewModel.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, UserJourney userJourney,
      DepositFieldsUseCase fieldsUseCase, ExtraShippingFieldsUseCase extraShippingFieldsUseCase,
      ShippingTracker shippingTracker, GetUserUseCase getUserUseCase,
      SavedStateRegistryOwner owner, AnalyticsManager analyticsManager,
      GetDepositShippingConfigUseCase getDepositShippingConfigUseCase,
      DepositFieldsValidator depositFieldsValidator) {
    return new DepositOnlinePaymentProOldViewModel.Factory(adDeposit, depositPageRegistry, userJourney, fieldsUseCase, extraShippingFieldsUseCase, shippingTracker, getUserUseCase, owner, analyticsManager, getDepositShippingConfigUseCase, depositFieldsValidator);
  }
}
