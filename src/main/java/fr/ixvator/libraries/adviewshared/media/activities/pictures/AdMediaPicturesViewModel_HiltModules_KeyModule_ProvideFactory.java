/*
 * Supplies the Boolean marker that KeyModule.provide returns, with get delegating to that static
 * method. The factory holds no state, so create always hands out the one instance in
 * InstanceHolder. The JVM creates that instance the first time InstanceHolder is used.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdMediaPicturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdMediaPicturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdMediaPicturesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AdMediaPicturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdMediaPicturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
