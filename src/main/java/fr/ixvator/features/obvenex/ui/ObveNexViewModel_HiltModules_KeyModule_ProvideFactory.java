/*
 * Wraps ObveNexViewModel's KeySet provider as a Factory<Boolean>, whose get delegates to the
 * static provide, which returns the module's constant true. create returns one shared instance
 * from InstanceHolder, built on first use.
 */
package fr.ixvator.features.obvenex.ui;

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
public final class ObveNexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to match the Factory type.
    return provide();
  }

  public static ObveNexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ObveNexViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ObveNexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ObveNexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
