/*
 * Supplies TrustProfileMapper objects to Dagger; the mapper needs no dependencies, so this factory
 * holds no providers.
 */
package fr.ixvator.repositories.trust.profile.remote.mapper;

import dagger.internal.Factory;

public final class TrustProfileMapper_Factory implements Factory<TrustProfileMapper> {
  /**
   * create() always returns this one shared factory, while get() still builds a new mapper each
   * time.
   */
  private static final TrustProfileMapper_Factory INSTANCE = new TrustProfileMapper_Factory();

  @Override
  public TrustProfileMapper get() {
    return new TrustProfileMapper();
  }

  public static TrustProfileMapper_Factory create() {
    return INSTANCE;
  }

  public static TrustProfileMapper newTrustProfileMapper() {
    return new TrustProfileMapper();
  }
}
