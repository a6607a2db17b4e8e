/*
 * Dagger factory that constructs an AdVariantsUseCaseImpl around an AdVariantsRepository,
 * resolving the repository from its provider on each get and passing it to newInstance.
 */
package com.fenlelia.usecases.obrarex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obrarex.variants.AdVariantsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdVariantsUseCaseImpl_Factory implements Factory<AdVariantsUseCaseImpl> {
  /**
   * The provider is held instead of a repository, so the repository is fetched only when a use
   * case is requested.
   */
  public final Provider<AdVariantsRepository> repositoryProvider;

  public AdVariantsUseCaseImpl_Factory(Provider<AdVariantsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdVariantsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AdVariantsUseCaseImpl_Factory create(
      Provider<AdVariantsRepository> repositoryProvider) {
    return new AdVariantsUseCaseImpl_Factory(repositoryProvider);
  }

  public static AdVariantsUseCaseImpl newInstance(AdVariantsRepository repository) {
    return new AdVariantsUseCaseImpl(repository);
  }
}
