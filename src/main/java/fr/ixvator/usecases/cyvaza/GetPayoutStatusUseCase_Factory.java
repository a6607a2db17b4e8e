/*
 * Supplies GetPayoutStatusUseCase to Dagger by resolving a DaltaDorRepository from its provider
 * and passing it to the use case constructor through newInstance. get() repeats both steps on
 * every call, so each call yields a new use case.
 */
package fr.ixvator.usecases.cyvaza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.DaltaDorRepository;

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
public final class GetPayoutStatusUseCase_Factory implements Factory<GetPayoutStatusUseCase> {
  private final Provider<DaltaDorRepository> repositoryProvider;

  public GetPayoutStatusUseCase_Factory(Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayoutStatusUseCase get() {
    // Because provider.get() runs here and not in the constructor, building the factory never
    // resolves the repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetPayoutStatusUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new GetPayoutStatusUseCase_Factory(repositoryProvider);
  }

  public static GetPayoutStatusUseCase newInstance(DaltaDorRepository repository) {
    return new GetPayoutStatusUseCase(repository);
  }
}
