/*
 * Dagger factory that builds LBCIxbeNiaInterceptor through its no-argument constructor. create()
 * always returns one shared factory, while get() and newInstance() build a new interceptor on
 * every call.
 */
package fr.ixvator.libraries.ixbenia.internal.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Reusable with no qualifier, so any request for LBCIxbeNiaInterceptor can share a cached
 * instance.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class LBCIxbeNiaInterceptor_Factory implements Factory<LBCIxbeNiaInterceptor> {
  @Override
  public LBCIxbeNiaInterceptor get() {
    return newInstance();
  }

  public static LBCIxbeNiaInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LBCIxbeNiaInterceptor newInstance() {
    return new LBCIxbeNiaInterceptor();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LBCIxbeNiaInterceptor_Factory INSTANCE = new LBCIxbeNiaInterceptor_Factory();
  }
}
