/*
 * Builds AdVariantsUseCaseImpl instances from a provider of AdVariantsRepository: create wraps the
 * provider, and each get asks it for a repository and passes that to newInstance, which calls the
 * constructor.
 */
package fr.ixvator.libraries.obrarex.variants.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.obrarex.variants.repository.AdVariantsRepository;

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
public final class AdVariantsUseCaseImpl_Factory implements Factory<AdVariantsUseCaseImpl> {
  public final Provider<AdVariantsRepository> repositoryProvider;

  public AdVariantsUseCaseImpl_Factory(Provider<AdVariantsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdVariantsUseCaseImpl get() {
    // A new use case is built on every call; whether the repository is shared between those use
    // cases depends only on what the provider returns.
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
