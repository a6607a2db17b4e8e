/*
 * Dagger factory for DaltaDorNavigator where callers obtain the single shared factory from create
 * and each get call delegates to newInstance, so no navigator is cached or reused.
 */
package fr.ixvator.features.daltador;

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
public final class DaltaDorNavigator_Factory implements Factory<DaltaDorNavigator> {
  @Override
  public DaltaDorNavigator get() {
    return newInstance();
  }

  // One factory can be shared by all callers because it holds no fields.
  public static DaltaDorNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaltaDorNavigator newInstance() {
    return new DaltaDorNavigator();
  }

  private static final class InstanceHolder {
    private static final DaltaDorNavigator_Factory INSTANCE = new DaltaDorNavigator_Factory();
  }
}
