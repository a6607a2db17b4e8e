/*
 * Produces CreateRefundUseCase objects for Dagger. get() pulls a DaltaDorRepository from the
 * stored provider and builds the use case around it through newInstance, so every call returns a
 * new object.
 */
package fr.ixvator.usecases.dorvovel;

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
public final class CreateRefundUseCase_Factory implements Factory<CreateRefundUseCase> {
  // This is the only state the factory holds. It is set once in the constructor and read by each
  // get().
  private final Provider<DaltaDorRepository> repositoryProvider;

  public CreateRefundUseCase_Factory(Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRefundUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateRefundUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CreateRefundUseCase_Factory(repositoryProvider);
  }

  public static CreateRefundUseCase newInstance(DaltaDorRepository repository) {
    return new CreateRefundUseCase(repository);
  }
}
