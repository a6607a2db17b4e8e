/*
 * Supplies DrasaNixBottomSheetNavigator instances to Dagger. get() and the static newInstance()
 * both build a fresh navigator with its no-argument constructor. The factory holds no state, so
 * create() returns one shared object.
 */
package fr.ixvator.features.drasanix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrasaNixBottomSheetNavigator_Factory implements Factory<DrasaNixBottomSheetNavigator> {
  @Override
  public DrasaNixBottomSheetNavigator get() {
    return newInstance();
  }

  public static DrasaNixBottomSheetNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrasaNixBottomSheetNavigator newInstance() {
    return new DrasaNixBottomSheetNavigator();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this the first time InstanceHolder is touched, so every create() call returns
     * the same factory.
     */
    public static final DrasaNixBottomSheetNavigator_Factory INSTANCE = new DrasaNixBottomSheetNavigator_Factory();
  }
}
