/*
 * Produces DepositPriceViewModel.Factory objects for the Dagger graph out of eleven providers. The
 * object only remembers its providers until get() is called. get() then pulls one value from each
 * provider in field order and passes the values through newInstance into the Factory constructor.
 * No result is kept between calls, so each get() builds a new Factory from fresh provider output.
 * The empty scope and qualifier metadata record an unscoped, unqualified binding.
 */
package fr.ixvator.libraries.dalrotix.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.fieldvalidators.DepositFieldsValidator;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.tracking.PriceTracker;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
import fr.ixvator.libraries.p2psellerfees.usecase.GetSellerFeesFromCategoryUseCase;
import fr.ixvator.libraries.p2psellerfees.usecase.IsEligibleToSellerFeesUseCase;
import fr.ixvator.usecases.carpricerecommendation.GetCarDravoVelUseCase;
import fr.ixvator.usecases.syromex.SyroMexUseCase;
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
public final class DepositPriceViewModel_Factory_Factory implements Factory<DepositPriceViewModel.Factory> {
  // Provider fields are final, public and unchecked. A null provider is only noticed when get()
  // calls it and throws a NullPointerException.
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> depositPageRegistryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  public final Provider<PriceTracker> priceTrackerProvider;

  public final Provider<SyroMexUseCase> syroMexUseCaseProvider;

  public final Provider<GetCarDravoVelUseCase> getCarDravoVelUseCaseProvider;

  public final Provider<DepositFieldsValidator> depositFieldsValidatorProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  // Both seller-fee use cases are fetched on every get() call and forwarded unchanged. This class
  // applies no eligibility check of its own and decides nothing about fees.
  public final Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider;

  public final Provider<GetSellerFeesFromCategoryUseCase> getSellerFeesFromCategoryUseCaseProvider;

  // Stores the eleven providers in the same order that get(), create and newInstance use. No
  // provider is called here.
  public DepositPriceViewModel_Factory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<PriceTracker> priceTrackerProvider,
      Provider<SyroMexUseCase> syroMexUseCaseProvider,
      Provider<GetCarDravoVelUseCase> getCarDravoVelUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider,
      Provider<GetSellerFeesFromCategoryUseCase> getSellerFeesFromCategoryUseCaseProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.priceTrackerProvider = priceTrackerProvider;
    this.syroMexUseCaseProvider = syroMexUseCaseProvider;
    this.getCarDravoVelUseCaseProvider = getCarDravoVelUseCaseProvider;
    this.depositFieldsValidatorProvider = depositFieldsValidatorProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.isEligibleToSellerFeesUseCaseProvider = isEligibleToSellerFeesUseCaseProvider;
    this.getSellerFeesFromCategoryUseCaseProvider = getSellerFeesFromCategoryUseCaseProvider;
  }

  @Override
  public DepositPriceViewModel.Factory get() {
    // Values are fetched strictly in argument order. If, say, getUserUseCaseProvider throws, the
    // two seller-fee providers after it are never called and the exception reaches the caller with
    // no Factory built.
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), userJourneyProvider.get(), fieldsUseCaseProvider.get(), priceTrackerProvider.get(), syroMexUseCaseProvider.get(), getCarDravoVelUseCaseProvider.get(), depositFieldsValidatorProvider.get(), getUserUseCaseProvider.get(), isEligibleToSellerFeesUseCaseProvider.get(), getSellerFeesFromCategoryUseCaseProvider.get());
  }

  // Wraps the constructor with no extra logic or caching. Repeated calls give distinct instances
  // over the same providers.
  public static DepositPriceViewModel_Factory_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<PriceTracker> priceTrackerProvider,
      Provider<SyroMexUseCase> syroMexUseCaseProvider,
      Provider<GetCarDravoVelUseCase> getCarDravoVelUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider,
      Provider<GetSellerFeesFromCategoryUseCase> getSellerFeesFromCategoryUseCaseProvider) {
    return new DepositPriceViewModel_Factory_Factory(adDepositProvider, depositPageRegistryProvider, userJourneyProvider, fieldsUseCaseProvider, priceTrackerProvider, syroMexUseCaseProvider, getCarDravoVelUseCaseProvider, depositFieldsValidatorProvider, getUserUseCaseProvider, isEligibleToSellerFeesUseCaseProvider, getSellerFeesFromCategoryUseCaseProvider);
  }

  // Builds the Factory from dependencies the caller already holds and bypasses every provider. The
  // argument order must match that of the Factory constructor, which this method calls directly.
  public static DepositPriceViewModel.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, UserJourney userJourney,
      DepositFieldsUseCase fieldsUseCase, PriceTracker priceTracker,
      SyroMexUseCase syroMexUseCase,
      GetCarDravoVelUseCase getCarDravoVelUseCase,
      DepositFieldsValidator depositFieldsValidator, GetUserUseCase getUserUseCase,
      IsEligibleToSellerFeesUseCase isEligibleToSellerFeesUseCase,
      GetSellerFeesFromCategoryUseCase getSellerFeesFromCategoryUseCase) {
    return new DepositPriceViewModel.Factory(adDeposit, depositPageRegistry, userJourney, fieldsUseCase, priceTracker, syroMexUseCase, getCarDravoVelUseCase, depositFieldsValidator, getUserUseCase, isEligibleToSellerFeesUseCase, getSellerFeesFromCategoryUseCase);
  }
}
