/*
 * Supplies ConfirmSenderShippingInformationUseCase to Dagger by taking a RenleRenRepository from
 * the stored provider and passing it to the constructor through newInstance; create wraps a
 * provider in a factory, so the provider is read only when get() runs, not when the factory is
 * built.
 */
package fr.ixvator.usecases.renleren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.renleren.RenleRenRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmSenderShippingInformationUseCase_Factory implements Factory<ConfirmSenderShippingInformationUseCase> {
  public final Provider<RenleRenRepository> repositoryProvider;

  public ConfirmSenderShippingInformationUseCase_Factory(
      Provider<RenleRenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmSenderShippingInformationUseCase get() {
    // Reads the repository provider on each call and returns a freshly constructed use case every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmSenderShippingInformationUseCase_Factory create(
      Provider<RenleRenRepository> repositoryProvider) {
    return new ConfirmSenderShippingInformationUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the same object as get() when the repository is already at hand.
   */
  public static ConfirmSenderShippingInformationUseCase newInstance(
      RenleRenRepository repository) {
    return new ConfirmSenderShippingInformationUseCase(repository);
  }
}
