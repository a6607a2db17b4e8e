/*
 * Dagger factory for DaltaDorMapper, which takes no dependencies, so one shared factory instance
 * serves every request.
 */
package fr.ixvator.libraries.vehiclecore.mapper;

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
public final class DaltaDorMapper_Factory implements Factory<DaltaDorMapper> {
  @Override
  public DaltaDorMapper get() {
    // Each call builds a new mapper; only the factory itself is shared.
    return newInstance();
  }

  public static DaltaDorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaltaDorMapper newInstance() {
    return new DaltaDorMapper();
  }

  // The holder class is initialized on the first create call, giving a lazily built singleton
  // factory.
  private static final class InstanceHolder {
    private static final DaltaDorMapper_Factory INSTANCE = new DaltaDorMapper_Factory();
  }
}
