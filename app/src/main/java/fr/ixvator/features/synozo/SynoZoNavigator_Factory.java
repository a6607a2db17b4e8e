/*
 * Supplies SynoZoNavigator objects through a Factory: get and newInstance each build a new
 * navigator with its no-argument constructor, while create hands out one shared factory object.
 */
package fr.ixvator.features.synozo;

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
public final class SynoZoNavigator_Factory implements Factory<SynoZoNavigator> {
  @Override
  public SynoZoNavigator get() {
    return newInstance();
  }

  public static SynoZoNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SynoZoNavigator newInstance() {
    return new SynoZoNavigator();
  }

  // Loaded on first use of INSTANCE, so the shared factory is built once, lazily.
  public static final class InstanceHolder {
    public static final SynoZoNavigator_Factory INSTANCE = new SynoZoNavigator_Factory();
  }
}
