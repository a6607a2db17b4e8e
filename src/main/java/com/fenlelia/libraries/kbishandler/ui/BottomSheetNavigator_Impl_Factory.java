/*
 * Supplies BottomSheetNavigator.Impl, which needs no dependencies. The factory itself therefore
 * carries no state, and one shared factory instance serves every caller.
 */
package com.fenlelia.libraries.kbishandler.ui;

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
public final class BottomSheetNavigator_Impl_Factory implements Factory<BottomSheetNavigator.Impl> {
  @Override
  public BottomSheetNavigator.Impl get() {
    return newInstance();
  }

  public static BottomSheetNavigator_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetNavigator.Impl newInstance() {
    return new BottomSheetNavigator.Impl();
  }

  // The holder class is initialized only on first access to INSTANCE, so the shared factory is
  // created once, on first use, under the JVM's class initialization. get() still returns a new
  // Impl each time.
  public static final class InstanceHolder {
    public static final BottomSheetNavigator_Impl_Factory INSTANCE = new BottomSheetNavigator_Impl_Factory();
  }
}
