/*
 * Supplies the key-set map entry for DalbeViaShippingViewModel as a Dagger Factory of Boolean. It
 * delegates to KeyModule.provide, so the value is defined in one place only. The factory holds no
 * state, so one shared instance serves every caller.
 */
package fr.ixvator.dalbevia.ui.shipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DalbeViaShippingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static DalbeViaShippingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DalbeViaShippingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which is the first create call. JVM class
     * initialisation runs this exactly once, even when several threads call create at the same
     * time.
     */
    public static final DalbeViaShippingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DalbeViaShippingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
