/*
 * Supplies MivaVanNavigator instances, which need no dependencies. create() hands out one shared
 * factory, and each get() or newInstance() call constructs a new navigator because nothing here
 * caches the result.
 */
package fr.ixvator.features.mivavan;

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
public final class MivaVanNavigator_Factory implements Factory<MivaVanNavigator> {
  // The JVM initialises this class when create() first reads INSTANCE, so the single factory is
  // built once without explicit locking.
  private static final class InstanceHolder {
    private static final MivaVanNavigator_Factory INSTANCE = new MivaVanNavigator_Factory();
  }

  @Override
  public MivaVanNavigator get() {
    return newInstance();
  }

  public static MivaVanNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MivaVanNavigator newInstance() {
    return new MivaVanNavigator();
  }
}
