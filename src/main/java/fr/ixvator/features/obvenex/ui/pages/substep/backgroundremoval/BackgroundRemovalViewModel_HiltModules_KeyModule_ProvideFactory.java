/*
 * Wraps KeyModule.provide() as a Factory<Boolean> held in one shared instance. get() boxes the
 * true that KeyModule returns, and create() always hands back that same object.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier names the key-set map, so this boolean joins the key set and never the ViewModel
 * map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundRemovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackgroundRemovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackgroundRemovalViewModel_HiltModules.KeyModule.provide();
  }

  // Holding the instance in a nested class defers its creation until create() is first called. The
  // JVM's class initialization makes that creation happen only once.
  public static final class InstanceHolder {
    public static final BackgroundRemovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundRemovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
