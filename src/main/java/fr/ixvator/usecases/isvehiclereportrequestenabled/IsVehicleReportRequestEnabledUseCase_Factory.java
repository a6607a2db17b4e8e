/*
 * Builds IsVehicleReportRequestEnabledUseCase objects for Dagger from a GetUserUseCase and a
 * RemoteConfigRepository. The factory keeps one provider per dependency. get() resolves both when
 * it is called and hands them to newInstance(), which calls the constructor, so each get() returns
 * a distinct use case.
 */
package fr.ixvator.usecases.isvehiclereportrequestenabled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IsVehicleReportRequestEnabledUseCase_Factory implements Factory<IsVehicleReportRequestEnabledUseCase> {
  // Field and parameter order puts the user use case before the config repository, the reverse of
  // the seller-fees factory. The compiler catches a mix-up because the two types differ.
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public IsVehicleReportRequestEnabledUseCase_Factory(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public IsVehicleReportRequestEnabledUseCase get() {
    // Both providers are read during each get(), so the use case receives the instances the
    // providers return at that moment rather than ones fixed when the factory was created.
    return newInstance(getUserUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static IsVehicleReportRequestEnabledUseCase_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new IsVehicleReportRequestEnabledUseCase_Factory(getUserUseCaseProvider, remoteConfigRepositoryProvider);
  }

  public static IsVehicleReportRequestEnabledUseCase newInstance(
      GetUserUseCase getUserUseCase, RemoteConfigRepository remoteConfigRepository) {
    return new IsVehicleReportRequestEnabledUseCase(getUserUseCase, remoteConfigRepository);
  }
}
