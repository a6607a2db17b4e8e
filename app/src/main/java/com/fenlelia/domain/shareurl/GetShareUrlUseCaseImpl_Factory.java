/*
 * Builds GetShareUrlUseCaseImpl objects for Dagger, each given a LegacyAdIdRepository. The factory
 * stores only a provider, and get resolves it anew on every call before passing the result to the
 * constructor through newInstance.
 */
package com.fenlelia.domain.shareurl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShareUrlUseCaseImpl_Factory implements Factory<GetShareUrlUseCaseImpl> {
  /**
   * The repository is held as a provider rather than a value, so it is resolved only when get
   * runs, not when the factory is built.
   */
  public final Provider<LegacyAdIdRepository> legacyAdIdRepositoryProvider;

  public GetShareUrlUseCaseImpl_Factory(
      Provider<LegacyAdIdRepository> legacyAdIdRepositoryProvider) {
    this.legacyAdIdRepositoryProvider = legacyAdIdRepositoryProvider;
  }

  @Override
  public GetShareUrlUseCaseImpl get() {
    return newInstance(legacyAdIdRepositoryProvider.get());
  }

  public static GetShareUrlUseCaseImpl_Factory create(
      Provider<LegacyAdIdRepository> legacyAdIdRepositoryProvider) {
    return new GetShareUrlUseCaseImpl_Factory(legacyAdIdRepositoryProvider);
  }

  public static GetShareUrlUseCaseImpl newInstance(LegacyAdIdRepository legacyAdIdRepository) {
    return new GetShareUrlUseCaseImpl(legacyAdIdRepository);
  }
}
