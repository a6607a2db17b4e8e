/*
 * Produces PaymentThreeDsTwoViewModel.Factory objects for Dagger from four dependencies: a
 * ThreeDS2ServiceWrapper, an IdentifyShopperStateUiMapper, and the identify and challenge
 * authorisation use cases. The constructor and create only store the four providers; each get
 * resolves all of them and hands the results to newInstance, which builds a new Factory. Arguments
 * are positional across get, newInstance and the Factory constructor, but every parameter has a
 * distinct type, so a reordering fails at compile time rather than at run time.
 */
package fr.ixvator.payment.inapp.threedstwo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adyenmanagement.ThreeDS2ServiceWrapper;
import fr.ixvator.payment.inapp.threedstwo.mapper.IdentifyShopperStateUiMapper;
import fr.ixvator.usecases.paymentusecase.Authorise3DS2ChallengeUseCase;
import fr.ixvator.usecases.paymentusecase.Authorise3DS2IdentifyUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentThreeDsTwoViewModel_Factory_Factory implements Factory<PaymentThreeDsTwoViewModel.Factory> {
  /**
   * Each provider field is read only in get and its result is not kept, so whether the same
   * instance comes back twice is decided by the binding that supplies the provider.
   */
  public final Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider;

  public final Provider<IdentifyShopperStateUiMapper> identifyShopperStateUiMapperProvider;

  public final Provider<Authorise3DS2IdentifyUseCase> authorise3ds2IdentifyUseCaseProvider;

  public final Provider<Authorise3DS2ChallengeUseCase> authorise3ds2ChallengeUseCaseProvider;

  public PaymentThreeDsTwoViewModel_Factory_Factory(
      Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider,
      Provider<IdentifyShopperStateUiMapper> identifyShopperStateUiMapperProvider,
      Provider<Authorise3DS2IdentifyUseCase> authorise3ds2IdentifyUseCaseProvider,
      Provider<Authorise3DS2ChallengeUseCase> authorise3ds2ChallengeUseCaseProvider) {
    this.threeDS2ServiceWrapperProvider = threeDS2ServiceWrapperProvider;
    this.identifyShopperStateUiMapperProvider = identifyShopperStateUiMapperProvider;
    this.authorise3ds2IdentifyUseCaseProvider = authorise3ds2IdentifyUseCaseProvider;
    this.authorise3ds2ChallengeUseCaseProvider = authorise3ds2ChallengeUseCaseProvider;
  }

  @Override
  public PaymentThreeDsTwoViewModel.Factory get() {
    // The providers are resolved left to right in parameter order; if any of them throws, no
    // Factory is built and the exception reaches the caller of get.
    return newInstance(threeDS2ServiceWrapperProvider.get(), identifyShopperStateUiMapperProvider.get(), authorise3ds2IdentifyUseCaseProvider.get(), authorise3ds2ChallengeUseCaseProvider.get());
  }

  public static PaymentThreeDsTwoViewModel_Factory_Factory create(
      Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider,
      Provider<IdentifyShopperStateUiMapper> identifyShopperStateUiMapperProvider,
      Provider<Authorise3DS2IdentifyUseCase> authorise3ds2IdentifyUseCaseProvider,
      Provider<Authorise3DS2ChallengeUseCase> authorise3ds2ChallengeUseCaseProvider) {
    return new PaymentThreeDsTwoViewModel_Factory_Factory(threeDS2ServiceWrapperProvider, identifyShopperStateUiMapperProvider, authorise3ds2IdentifyUseCaseProvider, authorise3ds2ChallengeUseCaseProvider);
  }

  public static PaymentThreeDsTwoViewModel.Factory newInstance(
      ThreeDS2ServiceWrapper threeDS2ServiceWrapper,
      IdentifyShopperStateUiMapper identifyShopperStateUiMapper,
      Authorise3DS2IdentifyUseCase authorise3ds2IdentifyUseCase,
      Authorise3DS2ChallengeUseCase authorise3ds2ChallengeUseCase) {
    return new PaymentThreeDsTwoViewModel.Factory(threeDS2ServiceWrapper, identifyShopperStateUiMapper, authorise3ds2IdentifyUseCase, authorise3ds2ChallengeUseCase);
  }
}
