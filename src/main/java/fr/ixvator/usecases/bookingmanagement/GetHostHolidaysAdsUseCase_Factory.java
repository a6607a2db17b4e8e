/*
 * Produces a GetHostHolidaysAdsUseCase from two repositories: get() fetches a
 * GetHostHolidaysAdsRepository and then a SearchRepository from their providers and passes both to
 * newInstance, which calls the constructor.
 */
package fr.ixvator.usecases.bookingmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.bookingmanagement.GetHostHolidaysAdsRepository;
import fr.ixvator.repositories.search.SearchRepository;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the binding is unscoped and every get() builds a separate use
 * case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHostHolidaysAdsUseCase_Factory implements Factory<GetHostHolidaysAdsUseCase> {
  public final Provider<GetHostHolidaysAdsRepository> getHostHolidaysAdsRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public GetHostHolidaysAdsUseCase_Factory(
      Provider<GetHostHolidaysAdsRepository> getHostHolidaysAdsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.getHostHolidaysAdsRepositoryProvider = getHostHolidaysAdsRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetHostHolidaysAdsUseCase get() {
    return newInstance(getHostHolidaysAdsRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static GetHostHolidaysAdsUseCase_Factory create(
      Provider<GetHostHolidaysAdsRepository> getHostHolidaysAdsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetHostHolidaysAdsUseCase_Factory(getHostHolidaysAdsRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Argument order matches the use case constructor, with the holidays-ads repository first and
   * the search repository second. Because the two types differ, swapping them would not compile.
   */
  public static GetHostHolidaysAdsUseCase newInstance(
      GetHostHolidaysAdsRepository getHostHolidaysAdsRepository,
      SearchRepository searchRepository) {
    return new GetHostHolidaysAdsUseCase(getHostHolidaysAdsRepository, searchRepository);
  }
}
