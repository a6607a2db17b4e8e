/*
 * Dagger factory for FeatureFlagRepositoryImpl, which takes no dependencies. A single factory
 * instance is shared through a holder class, but each get() still constructs a new repository.
 */
package fr.ixvator.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagRepositoryImpl_Factory implements Factory<FeatureFlagRepositoryImpl> {
  @Override
  public FeatureFlagRepositoryImpl get() {
    return newInstance();
  }

  public static FeatureFlagRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlagRepositoryImpl newInstance() {
    return new FeatureFlagRepositoryImpl();
  }

  // The holder class is initialized by the JVM on first access, so INSTANCE is created lazily and
  // only once.
  public static final class InstanceHolder {
    public static final FeatureFlagRepositoryImpl_Factory INSTANCE = new FeatureFlagRepositoryImpl_Factory();
  }
}
