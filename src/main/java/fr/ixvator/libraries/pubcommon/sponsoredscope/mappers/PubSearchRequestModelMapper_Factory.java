/*
 * Creates PubSearchRequestModelMapper objects backed by a CategoriesRepository. The factory stores
 * the repository provider, and on each get() it resolves the provider and passes the repository to
 * newInstance.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.categories.repositories.CategoriesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubSearchRequestModelMapper_Factory implements Factory<PubSearchRequestModelMapper> {
  // Kept as a provider rather than a repository, so nothing is fetched until a mapper is actually
  // requested.
  public final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public PubSearchRequestModelMapper_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public PubSearchRequestModelMapper get() {
    return newInstance(categoriesRepositoryProvider.get());
  }

  public static PubSearchRequestModelMapper_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new PubSearchRequestModelMapper_Factory(categoriesRepositoryProvider);
  }

  // Builds a new mapper each time; if one mapper is to be shared, the caller or the binding has to
  // keep it.
  public static PubSearchRequestModelMapper newInstance(CategoriesRepository categoriesRepository) {
    return new PubSearchRequestModelMapper(categoriesRepository);
  }
}
