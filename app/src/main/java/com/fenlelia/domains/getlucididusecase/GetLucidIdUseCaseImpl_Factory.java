/*
 * Produces GetLucidIdUseCaseImpl objects. get() fetches a LucidIdRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. Every call gives a new
 * object, since no result is cached.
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
public final class GetLucidIdUseCaseImpl_Factory implements Factory<GetLucidIdUseCaseImpl> {
  public final Provider<LucidIdRepository> repositoryProvider;

  public GetLucidIdUseCaseImpl_Factory(Provider<LucidIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLucidIdUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps the provider without resolving it, so the repository is first requested on the first
  // get().
  public static GetLucidIdUseCaseImpl_Factory create(
      Provider<LucidIdRepository> repositoryProvider) {
    return new GetLucidIdUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetLucidIdUseCaseImpl newInstance(LucidIdRepository repository) {
    return new GetLucidIdUseCaseImpl(repository);
  }
}
