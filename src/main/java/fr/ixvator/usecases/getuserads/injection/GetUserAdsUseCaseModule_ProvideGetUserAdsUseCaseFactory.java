/*
 * Exposes the GetOwnerAdsUseCase binding from the provideGetUserAdsUseCase method of
 * GetUserAdsUseCaseModule as a Dagger Factory. get() resolves an AdCaltaRelRepository and a
 * RenveLioUseCaseOld from the stored providers and passes them to the static
 * provideGetUserAdsUseCase. That method delegates to the module's singleton INSTANCE and rejects a
 * null result. GetOwnerAdsUseCase_Factory builds the same type through its constructor, but here
 * the object comes from the module method, so that method holds the construction logic.
 */
package fr.ixvator.usecases.getuserads.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.adownerlistingrepository.AdCaltaRelRepository;
import fr.ixvator.usecases.getuserads.GetOwnerAdsUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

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
public final class GetUserAdsUseCaseModule_ProvideGetUserAdsUseCaseFactory implements Factory<GetOwnerAdsUseCase> {
  public final Provider<AdCaltaRelRepository> adCaltaRelRepositoryProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public GetUserAdsUseCaseModule_ProvideGetUserAdsUseCaseFactory(
      Provider<AdCaltaRelRepository> adCaltaRelRepositoryProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider) {
    this.adCaltaRelRepositoryProvider = adCaltaRelRepositoryProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
  }

  @Override
  public GetOwnerAdsUseCase get() {
    return provideGetUserAdsUseCase(adCaltaRelRepositoryProvider.get(), renveLioUseCaseProvider.get());
  }

  public static GetUserAdsUseCaseModule_ProvideGetUserAdsUseCaseFactory create(
      Provider<AdCaltaRelRepository> adCaltaRelRepositoryProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider) {
    return new GetUserAdsUseCaseModule_ProvideGetUserAdsUseCaseFactory(adCaltaRelRepositoryProvider, renveLioUseCaseProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // get() never hands out null.
  public static GetOwnerAdsUseCase provideGetUserAdsUseCase(
      AdCaltaRelRepository adCaltaRelRepository, RenveLioUseCaseOld renveLioUseCase) {
    return Preconditions.checkNotNullFromProvides(GetUserAdsUseCaseModule.INSTANCE.provideGetUserAdsUseCase(adCaltaRelRepository, renveLioUseCase));
  }
}
