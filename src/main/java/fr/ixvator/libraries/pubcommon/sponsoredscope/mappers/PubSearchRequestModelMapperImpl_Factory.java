/*
 * Creates PubSearchRequestModelMapperImpl objects whose single dependency is a PubCategoryMapper,
 * taken from a Provider such as PubCategoryMapper_Factory. get() resolves the mapper and hands it
 * to newInstance, so each call yields a new object.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubSearchRequestModelMapperImpl_Factory implements Factory<PubSearchRequestModelMapperImpl> {
  public final Provider<PubCategoryMapper> pubCategoryMapperProvider;

  public PubSearchRequestModelMapperImpl_Factory(
      Provider<PubCategoryMapper> pubCategoryMapperProvider) {
    this.pubCategoryMapperProvider = pubCategoryMapperProvider;
  }

  @Override
  public PubSearchRequestModelMapperImpl get() {
    return newInstance(pubCategoryMapperProvider.get());
  }

  public static PubSearchRequestModelMapperImpl_Factory create(
      Provider<PubCategoryMapper> pubCategoryMapperProvider) {
    return new PubSearchRequestModelMapperImpl_Factory(pubCategoryMapperProvider);
  }

  /**
   * Static builder for callers that already hold a resolved PubCategoryMapper. get() routes
   * through it too.
   */
  public static PubSearchRequestModelMapperImpl newInstance(PubCategoryMapper pubCategoryMapper) {
    return new PubSearchRequestModelMapperImpl(pubCategoryMapper);
  }
}
