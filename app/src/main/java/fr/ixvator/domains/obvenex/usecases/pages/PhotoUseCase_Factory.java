/*
 * Creates PhotoUseCase objects for Dagger, giving each one a DepositAnswersRepository and a
 * DepositPhotoRepository. The providers are captured at construction and queried only inside
 * get(), which forwards both results to newInstance. Nothing here caches the result, so every
 * get() returns a separate PhotoUseCase even when the repositories themselves are shared.
 */
package fr.ixvator.domains.obvenex.usecases.pages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.repositories.DepositPhotoRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoUseCase_Factory implements Factory<PhotoUseCase> {
  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public final Provider<DepositPhotoRepository> depositPhotoRepositoryProvider;

  public PhotoUseCase_Factory(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<DepositPhotoRepository> depositPhotoRepositoryProvider) {
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
    this.depositPhotoRepositoryProvider = depositPhotoRepositoryProvider;
  }

  @Override
  public PhotoUseCase get() {
    // The answers repository is fetched first, then the photo repository. A failure in either
    // provider propagates out of get().
    return newInstance(depositAnswersRepositoryProvider.get(), depositPhotoRepositoryProvider.get());
  }

  public static PhotoUseCase_Factory create(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<DepositPhotoRepository> depositPhotoRepositoryProvider) {
    return new PhotoUseCase_Factory(depositAnswersRepositoryProvider, depositPhotoRepositoryProvider);
  }

  // Lets a caller that already holds both repositories build a PhotoUseCase directly, without
  // going through providers.
  public static PhotoUseCase newInstance(DepositAnswersRepository depositAnswersRepository,
      DepositPhotoRepository depositPhotoRepository) {
    return new PhotoUseCase(depositAnswersRepository, depositPhotoRepository);
  }
}
