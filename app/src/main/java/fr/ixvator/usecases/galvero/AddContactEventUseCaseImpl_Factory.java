/*
 * Creates AddContactEventUseCaseImpl objects for the dependency graph, each built from a
 * GalveRoRepository taken from a provider on every get call.
 */
package fr.ixvator.usecases.galvero;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.galvero.GalveRoRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddContactEventUseCaseImpl_Factory implements Factory<AddContactEventUseCaseImpl> {
  public final Provider<GalveRoRepository> galveRoRepositoryProvider;

  public AddContactEventUseCaseImpl_Factory(
      Provider<GalveRoRepository> galveRoRepositoryProvider) {
    this.galveRoRepositoryProvider = galveRoRepositoryProvider;
  }

  @Override
  public AddContactEventUseCaseImpl get() {
    // A new use case is built on every call; any reuse has to come from the scope of the component
    // binding.
    return newInstance(galveRoRepositoryProvider.get());
  }

  public static AddContactEventUseCaseImpl_Factory create(
      Provider<GalveRoRepository> galveRoRepositoryProvider) {
    return new AddContactEventUseCaseImpl_Factory(galveRoRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository, without a provider.
   */
  public static AddContactEventUseCaseImpl newInstance(
      GalveRoRepository galveRoRepository) {
    return new AddContactEventUseCaseImpl(galveRoRepository);
  }
}
