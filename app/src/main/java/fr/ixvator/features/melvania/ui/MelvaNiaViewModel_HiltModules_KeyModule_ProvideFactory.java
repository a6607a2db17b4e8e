/*
 * Wraps MelvaNiaViewModel's key-set flag in a Dagger Factory<Boolean> qualified with
 * HiltViewModelMap.KeySet. All create() calls share the one InstanceHolder instance, and get()
 * returns the boxed result of provide(), which calls KeyModule.provide().
 */
package fr.ixvator.features.melvania.ui;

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
    "KotlinInternalInJava"
})
public final class MelvaNiaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MelvaNiaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MelvaNiaViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class is first touched, which happens in create().
  public static final class InstanceHolder {
    public static final MelvaNiaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MelvaNiaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
