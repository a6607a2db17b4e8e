/*
 * Supplies the Boolean entry for ConformityContactFormViewModel in the HiltViewModelMap.KeySet
 * map. create() returns one shared instance held by InstanceHolder. get() boxes the value from
 * KeyModule.provide(), which always returns true.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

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
public final class ConformityContactFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConformityContactFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConformityContactFormViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes INSTANCE only when create() first touches this nested class, and runs that
  // initialization once even when callers arrive concurrently.
  public static final class InstanceHolder {
    public static final ConformityContactFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConformityContactFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
