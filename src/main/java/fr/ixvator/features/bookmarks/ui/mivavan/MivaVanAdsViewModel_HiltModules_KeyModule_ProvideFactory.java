/*
 * Wraps the KeyModule marker method as a Dagger Factory of Boolean. The factory holds no state, so
 * create always returns the one shared instance kept in InstanceHolder. The JVM initializes that
 * instance the first time the holder is accessed.
 */
package fr.ixvator.features.bookmarks.ui.mivavan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MivaVanAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MivaVanAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates straight to KeyModule.provide, so a change to that method changes what every get()
  // returns.
  public static boolean provide() {
    return MivaVanAdsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MivaVanAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MivaVanAdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
