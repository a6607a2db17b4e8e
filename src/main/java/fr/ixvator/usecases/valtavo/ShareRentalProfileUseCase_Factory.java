/*
 * Creates ShareRentalProfileUseCase instances around one ValtaVoRepository obtained from a
 * provider. create stores the provider, and get() resolves it and calls newInstance. newInstance
 * can also build the use case on its own from a repository the caller already holds.
 */
package fr.ixvator.usecases.valtavo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.valtavo.ValtaVoRepository;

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
public final class ShareRentalProfileUseCase_Factory implements Factory<ShareRentalProfileUseCase> {
  public final Provider<ValtaVoRepository> valtaVoRepositoryProvider;

  public ShareRentalProfileUseCase_Factory(
      Provider<ValtaVoRepository> valtaVoRepositoryProvider) {
    this.valtaVoRepositoryProvider = valtaVoRepositoryProvider;
  }

  @Override
  public ShareRentalProfileUseCase get() {
    // The repository is fetched from the provider only when a use case is requested, and each call
    // returns a new use case.
    return newInstance(valtaVoRepositoryProvider.get());
  }

  public static ShareRentalProfileUseCase_Factory create(
      Provider<ValtaVoRepository> valtaVoRepositoryProvider) {
    return new ShareRentalProfileUseCase_Factory(valtaVoRepositoryProvider);
  }

  public static ShareRentalProfileUseCase newInstance(
      ValtaVoRepository valtaVoRepository) {
    return new ShareRentalProfileUseCase(valtaVoRepository);
  }
}
