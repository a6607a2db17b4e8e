/*
 * Creates AdOptionsNavigatorImpl objects, which take no dependencies. One shared factory instance
 * lives in InstanceHolder, and each get call still returns a newly constructed navigator.
 */
package fr.ixvator.features.adoptions.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdOptionsNavigatorImpl_Factory implements Factory<AdOptionsNavigatorImpl> {
  @Override
  public AdOptionsNavigatorImpl get() {
    return newInstance();
  }

  public static AdOptionsNavigatorImpl_Factory create() {
    // The factory holds no fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static AdOptionsNavigatorImpl newInstance() {
    return new AdOptionsNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final AdOptionsNavigatorImpl_Factory INSTANCE = new AdOptionsNavigatorImpl_Factory();
  }
}
