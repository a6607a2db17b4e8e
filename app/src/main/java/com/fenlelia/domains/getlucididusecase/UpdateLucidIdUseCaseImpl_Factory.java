/*
 * Produces UpdateLucidIdUseCaseImpl from a LucidIdRepository. create() stores the provider, and
 * get() resolves it and forwards to newInstance, which calls the constructor. No instance is kept
 * between calls, so each get() builds a new use case.
 */
package com.fenlelia.domains.getlucididusecase;

import com.fenlelia.domains.getlucididusecase.repository.LucidIdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class UpdateLucidIdUseCaseImpl_Factory implements Factory<UpdateLucidIdUseCaseImpl> {
  public final Provider<LucidIdRepository> repositoryProvider;

  public UpdateLucidIdUseCaseImpl_Factory(Provider<LucidIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLucidIdUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLucidIdUseCaseImpl_Factory create(
      Provider<LucidIdRepository> repositoryProvider) {
    return new UpdateLucidIdUseCaseImpl_Factory(repositoryProvider);
  }

  // Static so a caller holding a repository can build the use case directly, without a factory or
  // provider.
  public static UpdateLucidIdUseCaseImpl newInstance(LucidIdRepository repository) {
    return new UpdateLucidIdUseCaseImpl(repository);
  }
}
