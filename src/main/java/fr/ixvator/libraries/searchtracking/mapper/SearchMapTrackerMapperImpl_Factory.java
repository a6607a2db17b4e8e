/*
 * Supplies SearchMapTrackerMapperImpl objects built from a GetAllFiltersForCategoryUseCase and a
 * GetRegionDeptUseCase, both drawn from providers. The providers are kept as given and resolved
 * only inside get(), which hands both values to newInstance. That static method is the one place
 * the mapper's constructor is called. With no scope recorded, each get() returns a new mapper.
 */
package fr.ixvator.libraries.searchtracking.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.searchfeatures.GetAllFiltersForCategoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchMapTrackerMapperImpl_Factory implements Factory<SearchMapTrackerMapperImpl> {
  public final Provider<GetAllFiltersForCategoryUseCase> filtersUseCaseProvider;

  public final Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider;

  public SearchMapTrackerMapperImpl_Factory(
      Provider<GetAllFiltersForCategoryUseCase> filtersUseCaseProvider,
      Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider) {
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.regionDeptUseCaseProvider = regionDeptUseCaseProvider;
  }

  @Override
  public SearchMapTrackerMapperImpl get() {
    // The filters use case is fetched before the region one, and if either provider fails, no
    // mapper is built.
    return newInstance(filtersUseCaseProvider.get(), regionDeptUseCaseProvider.get());
  }

  public static SearchMapTrackerMapperImpl_Factory create(
      Provider<GetAllFiltersForCategoryUseCase> filtersUseCaseProvider,
      Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider) {
    // Does the same as calling the constructor, giving callers that wire the object graph a static
    // entry point.
    return new SearchMapTrackerMapperImpl_Factory(filtersUseCaseProvider, regionDeptUseCaseProvider);
  }

  public static SearchMapTrackerMapperImpl newInstance(
      GetAllFiltersForCategoryUseCase filtersUseCase, GetRegionDeptUseCase regionDeptUseCase) {
    return new SearchMapTrackerMapperImpl(filtersUseCase, regionDeptUseCase);
  }
}
