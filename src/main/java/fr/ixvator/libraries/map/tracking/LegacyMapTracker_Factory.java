/*
 * Builds LegacyMapTracker objects from a domain tagger, a categories use case and a coroutine
 * scope, each read from its own provider. get resolves all three providers and forwards them to
 * newInstance, which calls the constructor. The class metadata names a Dispatcher qualifier used
 * by one of these dependencies.
 */
package fr.ixvator.libraries.map.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LegacyMapTracker_Factory implements Factory<LegacyMapTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public LegacyMapTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LegacyMapTracker get() {
    // The providers are read on every call, so each call builds a new tracker. Whether the scope
    // or tagger is shared depends on those providers' own bindings.
    return newInstance(domainTaggerProvider.get(), categoriesUseCaseProvider.get(), scopeProvider.get());
  }

  public static LegacyMapTracker_Factory create(Provider<DomainTagger> domainTaggerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new LegacyMapTracker_Factory(domainTaggerProvider, categoriesUseCaseProvider, scopeProvider);
  }

  // Static entry point that skips the providers, for callers that already hold all three
  // dependencies.
  public static LegacyMapTracker newInstance(DomainTagger domainTagger,
      CategoriesUseCase categoriesUseCase, CoroutineScope scope) {
    return new LegacyMapTracker(domainTagger, categoriesUseCase, scope);
  }
}
