/*
 * Supplies IsEligibleToSellerFeesUseCase objects for Dagger by combining a RemoteConfigRepository
 * with a GetUserUseCase. create() captures one provider for each dependency. get() resolves the
 * config repository first, then the user use case, and passes both through newInstance() to the
 * constructor, producing a new use case on each call.
 */
package fr.ixvator.usecases.iseligibletosellerfees;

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
public final class IsEligibleToSellerFeesUseCase_Factory implements Factory<IsEligibleToSellerFeesUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public IsEligibleToSellerFeesUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public IsEligibleToSellerFeesUseCase get() {
    // Provider order follows the constructor: config repository first, user use case second.
    // IsVehicleReportRequestEnabledUseCase takes the same two types in the opposite order, so the
    // two factories must not be copied argument for argument.
    return newInstance(remoteConfigRepositoryProvider.get(), getUserUseCaseProvider.get());
  }

  public static IsEligibleToSellerFeesUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new IsEligibleToSellerFeesUseCase_Factory(remoteConfigRepositoryProvider, getUserUseCaseProvider);
  }

  // Calls the constructor directly with dependencies that are already built. get() uses it, and so
  // can any caller that already holds both objects.
  public static IsEligibleToSellerFeesUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository, GetUserUseCase getUserUseCase) {
    return new IsEligibleToSellerFeesUseCase(remoteConfigRepository, getUserUseCase);
  }
}
