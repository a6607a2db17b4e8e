/*
 * Supplies the key-set flag for DralaTraViewModel as a Factory<Boolean>. get() calls the static
 * provide(), which forwards to KeyModule.provide() and so always yields true. create() hands out
 * one shared instance held in a nested holder class.
 */
package fr.ixvator.features.dralatra.ui.profile;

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
    "cast",
    "deprecation"
})
public final class DralaTraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory holds no state, so one instance serves every caller instead of allocating a new
  // one per request.
  public static DralaTraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DralaTraViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create() first touches it, relying on the
  // JVM's lazy class initialization, which runs once.
  public static final class InstanceHolder {
    public static final DralaTraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DralaTraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
