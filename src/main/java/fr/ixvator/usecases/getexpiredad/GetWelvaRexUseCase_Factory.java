/*
 * Produces GetWelvaRexUseCase objects for Dagger, each built around a WelvaRexRepository taken
 * from a provider. create() wraps the provider in a new factory, and get() resolves the repository
 * and passes it through newInstance() to the constructor.
 */
package fr.ixvator.usecases.getexpiredad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.welvarex.WelvaRexRepository;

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
public final class GetWelvaRexUseCase_Factory implements Factory<GetWelvaRexUseCase> {
  private final Provider<WelvaRexRepository> welvaRexRepositoryProvider;

  public GetWelvaRexUseCase_Factory(Provider<WelvaRexRepository> welvaRexRepositoryProvider) {
    this.welvaRexRepositoryProvider = welvaRexRepositoryProvider;
  }

  @Override
  public GetWelvaRexUseCase get() {
    // A new use case is created on every call, so any sharing depends on how WelvaRexRepository
    // is scoped.
    return newInstance(welvaRexRepositoryProvider.get());
  }

  // Returns a new factory on every call, unlike the dependency-free AdLifeTransformations factory,
  // which hands out one shared instance.
  public static GetWelvaRexUseCase_Factory create(
      Provider<WelvaRexRepository> welvaRexRepositoryProvider) {
    return new GetWelvaRexUseCase_Factory(welvaRexRepositoryProvider);
  }

  // Takes the repository directly, without the provider. get() delegates here, so construction
  // happens in one place.
  public static GetWelvaRexUseCase newInstance(WelvaRexRepository welvaRexRepository) {
    return new GetWelvaRexUseCase(welvaRexRepository);
  }
}
