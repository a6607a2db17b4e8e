/*
 * Supplies AcceptHeaderInterceptor instances to Dagger. The interceptor needs no dependencies, so
 * one shared factory instance serves all callers. get still builds a new interceptor on every
 * call.
 */
package fr.ixvator.libraries.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AcceptHeaderInterceptor_Factory implements Factory<AcceptHeaderInterceptor> {
  @Override
  public AcceptHeaderInterceptor get() {
    return newInstance();
  }

  public static AcceptHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptHeaderInterceptor newInstance() {
    return new AcceptHeaderInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, because the JVM initialises a nested class lazily
     * and thread-safely.
     */
    public static final AcceptHeaderInterceptor_Factory INSTANCE = new AcceptHeaderInterceptor_Factory();
  }
}
