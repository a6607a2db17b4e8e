/*
 * Builds SavedSearchNotificationTracker instances for Dagger from two providers, one for a
 * DomainTagger and one for a CategoriesUseCase. The constructor or create stores the providers
 * without resolving them. Each get call then asks both providers for a value and hands the pair to
 * newInstance, which calls the tracker constructor.
 */
package fr.ixvator.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.tracking.domain.DomainTagger;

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
public final class SavedSearchNotificationTracker_Factory implements Factory<SavedSearchNotificationTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public SavedSearchNotificationTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public SavedSearchNotificationTracker get() {
    // Nothing is cached here, so each call builds a new tracker. Whether the tagger and the use
    // case are shared between trackers depends on the scope of the bindings behind the providers.
    return newInstance(domainTaggerProvider.get(), categoriesUseCaseProvider.get());
  }

  public static SavedSearchNotificationTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new SavedSearchNotificationTracker_Factory(domainTaggerProvider, categoriesUseCaseProvider);
  }

  public static SavedSearchNotificationTracker newInstance(DomainTagger domainTagger,
      CategoriesUseCase categoriesUseCase) {
    return new SavedSearchNotificationTracker(domainTagger, categoriesUseCase);
  }
}
