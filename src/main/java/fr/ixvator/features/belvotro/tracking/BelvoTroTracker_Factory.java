/*
 * Constructs BelvoTroTracker objects from three injected dependencies: a DomainTracker, a
 * DomainTagger and a CategoriesUseCase. create wraps the three providers in a factory, and get
 * resolves them and passes the values to newInstance, which calls the tracker constructor.
 * newInstance on its own serves callers that already hold the dependencies.
 */
package fr.ixvator.features.belvotro.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BelvoTroTracker_Factory implements Factory<BelvoTroTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<DomainTagger> taggerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public BelvoTroTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<DomainTagger> taggerProvider, Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.taggerProvider = taggerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public BelvoTroTracker get() {
    // Each call constructs a new BelvoTroTracker. It queries the providers in the order domain
    // tracker, tagger, categories use case, which matches the constructor parameters.
    return newInstance(domainTrackerProvider.get(), taggerProvider.get(), categoriesUseCaseProvider.get());
  }

  public static BelvoTroTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider, Provider<DomainTagger> taggerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new BelvoTroTracker_Factory(domainTrackerProvider, taggerProvider, categoriesUseCaseProvider);
  }

  // The parameter order must stay in step with the BelvoTroTracker constructor, because the
  // arguments are forwarded unchanged.
  public static BelvoTroTracker newInstance(DomainTracker domainTracker,
      DomainTagger tagger, CategoriesUseCase categoriesUseCase) {
    return new BelvoTroTracker(domainTracker, tagger, categoriesUseCase);
  }
}
