/*
 * Supplies SummaryUseCase instances to Dagger from twelve providers held in final fields. They
 * cover a list id String, the AdDeposit being edited, a UserJourney, several deposit, photo,
 * pricing and shipping-config use cases, a published-classified repository,
 * IsEligibleToVehicleP2PUseCase, IsMaxPhotoActivated and a SummaryMapper. Each get() resolves all
 * twelve and passes the values by position to newInstance, which calls the constructor. Nothing
 * beyond the provider references is kept between calls. The metadata lists javax.inject.Named, so
 * at least one constructor parameter is matched by name as well as by type.
 */
package fr.ixvator.usecases.summary.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.summary.usecase.IsMaxPhotoActivated;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.usecases.AdPricingUseCase;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
import fr.ixvator.libraries.dalrotix.usecases.PhotoUseCase;
import fr.ixvator.repositories.dalrotix.repository.OldPublishedClassifiedRepository;
import fr.ixvator.usecases.adedit.AdEditUseCase;
import fr.ixvator.usecases.getdepositshippingconfig.GetDepositShippingConfigUseCase;
import fr.ixvator.usecases.iseligibletovehiclep2p.IsEligibleToVehicleP2PUseCase;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() yields a new SummaryUseCase, though the providers may still
 * hand back shared objects if their own bindings are scoped.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SummaryUseCase_Factory implements Factory<SummaryUseCase> {
  // Read again on each get(); the factory adds no null check, so whatever this provider returns
  // goes straight to the constructor.
  public final Provider<String> listIdProvider;

  // The AdDeposit is fetched at each get(), so a use case built later receives whatever this
  // provider returns at that moment, not a value captured when the factory was made.
  public final Provider<AdDeposit> currentAdEditProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  public final Provider<AdEditUseCase> adEditUseCaseProvider;

  public final Provider<PhotoUseCase> photoUseCaseProvider;

  public final Provider<AdPricingUseCase> adPricingUseCaseProvider;

  public final Provider<OldPublishedClassifiedRepository> oldPublishedClassifiedRepositoryProvider;

  public final Provider<GetDepositShippingConfigUseCase> shippingConfigUseCaseProvider;

  public final Provider<IsEligibleToVehicleP2PUseCase> isEligibleToVehicleP2PUseCaseProvider;

  public final Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider;

  public final Provider<SummaryMapper> mapperProvider;

  public SummaryUseCase_Factory(Provider<String> listIdProvider,
      Provider<AdDeposit> currentAdEditProvider, Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<AdEditUseCase> adEditUseCaseProvider, Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<AdPricingUseCase> adPricingUseCaseProvider,
      Provider<OldPublishedClassifiedRepository> oldPublishedClassifiedRepositoryProvider,
      Provider<GetDepositShippingConfigUseCase> shippingConfigUseCaseProvider,
      Provider<IsEligibleToVehicleP2PUseCase> isEligibleToVehicleP2PUseCaseProvider,
      Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider,
      Provider<SummaryMapper> mapperProvider) {
    // Only stores the providers and calls none of them here, so a dependency that fails to build
    // surfaces at the first get(), not when the factory is created.
    this.listIdProvider = listIdProvider;
    this.currentAdEditProvider = currentAdEditProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.adEditUseCaseProvider = adEditUseCaseProvider;
    this.photoUseCaseProvider = photoUseCaseProvider;
    this.adPricingUseCaseProvider = adPricingUseCaseProvider;
    this.oldPublishedClassifiedRepositoryProvider = oldPublishedClassifiedRepositoryProvider;
    this.shippingConfigUseCaseProvider = shippingConfigUseCaseProvider;
    this.isEligibleToVehicleP2PUseCaseProvider = isEligibleToVehicleP2PUseCaseProvider;
    this.isMaxPhotoActivatedProvider = isMaxPhotoActivatedProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SummaryUseCase get() {
    // Twelve provider calls are evaluated left to right in constructor order, one per provider per
    // call; if any throws, the remaining providers are skipped and no SummaryUseCase is created.
    return newInstance(listIdProvider.get(), currentAdEditProvider.get(), userJourneyProvider.get(), fieldsUseCaseProvider.get(), adEditUseCaseProvider.get(), photoUseCaseProvider.get(), adPricingUseCaseProvider.get(), oldPublishedClassifiedRepositoryProvider.get(), shippingConfigUseCaseProvider.get(), isEligibleToVehicleP2PUseCaseProvider.get(), isMaxPhotoActivatedProvider.get(), mapperProvider.get());
  }

  // Static counterpart of the constructor, taking the same twelve providers in the same order and
  // returning a new factory that holds them.
  public static SummaryUseCase_Factory create(Provider<String> listIdProvider,
      Provider<AdDeposit> currentAdEditProvider, Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<AdEditUseCase> adEditUseCaseProvider, Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<AdPricingUseCase> adPricingUseCaseProvider,
      Provider<OldPublishedClassifiedRepository> oldPublishedClassifiedRepositoryProvider,
      Provider<GetDepositShippingConfigUseCase> shippingConfigUseCaseProvider,
      Provider<IsEligibleToVehicleP2PUseCase> isEligibleToVehicleP2PUseCaseProvider,
      Provider<IsMaxPhotoActivated> isMaxPhotoActivatedProvider,
      Provider<SummaryMapper> mapperProvider) {
    return new SummaryUseCase_Factory(listIdProvider, currentAdEditProvider, userJourneyProvider, fieldsUseCaseProvider, adEditUseCaseProvider, photoUseCaseProvider, adPricingUseCaseProvider, oldPublishedClassifiedRepositoryProvider, shippingConfigUseCaseProvider, isEligibleToVehicleP2PUseCaseProvider, isMaxPhotoActivatedProvider, mapperProvider);
  }

  // Lets callers that already hold the values build the use case directly; the twelve parameter
  // types all differ, so misordered arguments would fail to compile rather than silently swap
  // values.
  public static SummaryUseCase newInstance(String listId, AdDeposit currentAdEdit,
      UserJourney userJourney, DepositFieldsUseCase fieldsUseCase, AdEditUseCase adEditUseCase,
      PhotoUseCase photoUseCase, AdPricingUseCase adPricingUseCase,
      OldPublishedClassifiedRepository oldPublishedClassifiedRepository,
      GetDepositShippingConfigUseCase shippingConfigUseCase,
      IsEligibleToVehicleP2PUseCase isEligibleToVehicleP2PUseCase,
      IsMaxPhotoActivated isMaxPhotoActivated, SummaryMapper mapper) {
    return new SummaryUseCase(listId, currentAdEdit, userJourney, fieldsUseCase, adEditUseCase, photoUseCase, adPricingUseCase, oldPublishedClassifiedRepository, shippingConfigUseCase, isEligibleToVehicleP2PUseCase, isMaxPhotoActivated, mapper);
  }
}
