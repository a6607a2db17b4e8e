/*
 * Supplies FreeEditAndPPSCategoriesUseCase instances from three providers: a Boolean flag plus
 * pricing and search-category repositories. create stores the providers as given, and get resolves
 * all three on each call before handing them to newInstance. UserIsPart is the qualifier recorded
 * in QualifierMetadata for this factory's dependencies, and the Boolean flag is the only
 * dependency that is not a repository type.
 */
package fr.ixvator.usecases.freeeditandppscategories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.adoptions.pricing.AdOptionsPricingRepository;
import fr.ixvator.repositories.categories.repositories.SearchCategoriesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeEditAndPPSCategoriesUseCase_Factory implements Factory<FreeEditAndPPSCategoriesUseCase> {
  // Boxed Boolean provider whose value is unboxed into the primitive newInstance parameter, so a
  // null from the provider raises NullPointerException inside get.
  public final Provider<Boolean> isUserPartProvider;

  public final Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider;

  public final Provider<SearchCategoriesRepository> searchCategoriesRepositoryProvider;

  public FreeEditAndPPSCategoriesUseCase_Factory(Provider<Boolean> isUserPartProvider,
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<SearchCategoriesRepository> searchCategoriesRepositoryProvider) {
    this.isUserPartProvider = isUserPartProvider;
    this.adOptionsPricingRepositoryProvider = adOptionsPricingRepositoryProvider;
    this.searchCategoriesRepositoryProvider = searchCategoriesRepositoryProvider;
  }

  @Override
  public FreeEditAndPPSCategoriesUseCase get() {
    // Java evaluates the arguments left to right, so the flag is read first, then the pricing
    // repository, then the search repository. The flag is read anew on every call rather than
    // fixed when the factory is created.
    return newInstance(isUserPartProvider.get(), adOptionsPricingRepositoryProvider.get(), searchCategoriesRepositoryProvider.get());
  }

  public static FreeEditAndPPSCategoriesUseCase_Factory create(
      Provider<Boolean> isUserPartProvider,
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<SearchCategoriesRepository> searchCategoriesRepositoryProvider) {
    return new FreeEditAndPPSCategoriesUseCase_Factory(isUserPartProvider, adOptionsPricingRepositoryProvider, searchCategoriesRepositoryProvider);
  }

  // Takes a primitive boolean, so callers using this method directly cannot pass null for the
  // flag.
  public static FreeEditAndPPSCategoriesUseCase newInstance(boolean isUserPart,
      AdOptionsPricingRepository adOptionsPricingRepository,
      SearchCategoriesRepository searchCategoriesRepository) {
    return new FreeEditAndPPSCategoriesUseCase(isUserPart, adOptionsPricingRepository, searchCategoriesRepository);
  }
}
