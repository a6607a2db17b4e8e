/*
 * Hands Dagger new FenveTraSharedDataProvider objects through a stateless factory. Both get() and
 * newInstance() call the no-argument constructor, and create() returns one shared factory.
 */
package fr.ixvator.features.renleren.receptionconfirmation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() never caches anything, so reuse within the recorded activity-retained scope depends on the
 * component that wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class FenveTraSharedDataProvider_Factory implements Factory<FenveTraSharedDataProvider> {
  @Override
  public FenveTraSharedDataProvider get() {
    return newInstance();
  }

  public static FenveTraSharedDataProvider_Factory create() {
    // The holder class is loaded only on first use, so the single factory is built lazily and is
    // thread-safe by class-initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static FenveTraSharedDataProvider newInstance() {
    return new FenveTraSharedDataProvider();
  }

  public static final class InstanceHolder {
    public static final FenveTraSharedDataProvider_Factory INSTANCE = new FenveTraSharedDataProvider_Factory();
  }
}
