/*
 * Builds AdOptionsFilterUseCaseImpl, which takes no dependencies. create hands out a single shared
 * factory held in InstanceHolder, while get and newInstance construct a new use case on each call.
 */
package fr.ixvator.domains.adoptions.pricing.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides a factory for {@link AdOptionsFilterUseCaseImpl}
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AdOptionsFilterUseCaseImpl_Factory implements Factory<AdOptionsFilterUseCaseImpl> {
  @Override
  public AdOptionsFilterUseCaseImpl get() {
    return newInstance();
  }

  public static AdOptionsFilterUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdOptionsFilterUseCaseImpl newInstance() {
    return new AdOptionsFilterUseCaseImpl();
  }

  /**
   * The static field is initialized when this class is first loaded, which happens the first time
   * create runs, and then stays the same.
   */
  public static final class InstanceHolder {
    public static final AdOptionsFilterUseCaseImpl_Factory INSTANCE = new AdOptionsFilterUseCaseImpl_Factory();
  }
}
