/*
 * Supplies a SponsoredContentRepository by delegating to the bindSponsoredContentRepository method
 * of a PubCommonRepositoryModule instance, fed with an implementation drawn from its provider. The
 * module object is stored directly rather than behind a provider, so every get() calls into the
 * same module instance. The static method is the shared path for get() and for code that already
 * has both values.
 */
package fr.ixvator.repositories.pubcommonrepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pubcommonrepository.SponsoredContentRepository;
import fr.ixvator.repositories.pubcommonrepository.SponsoredContentRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PubCommonRepositoryModule_BindSponsoredContentRepositoryFactory implements Factory<SponsoredContentRepository> {
  private final PubCommonRepositoryModule module;

  private final Provider<SponsoredContentRepositoryImpl> repositoryProvider;

  public PubCommonRepositoryModule_BindSponsoredContentRepositoryFactory(
      PubCommonRepositoryModule module,
      Provider<SponsoredContentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SponsoredContentRepository get() {
    return bindSponsoredContentRepository(module, repositoryProvider.get());
  }

  public static PubCommonRepositoryModule_BindSponsoredContentRepositoryFactory create(
      PubCommonRepositoryModule module,
      Provider<SponsoredContentRepositoryImpl> repositoryProvider) {
    return new PubCommonRepositoryModule_BindSponsoredContentRepositoryFactory(module, repositoryProvider);
  }

  public static SponsoredContentRepository bindSponsoredContentRepository(
      PubCommonRepositoryModule instance, SponsoredContentRepositoryImpl repository) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws a
    // NullPointerException if the module method returns null, so a null binding fails here instead
    // of later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.bindSponsoredContentRepository(repository));
  }
}
