/*
 * Supplies the Boolean key-set entry for QuadeRaFormViewModel as a Dagger Factory, so get and the
 * static provide both delegate to KeyModule.provide and always yield true. create hands out one
 * shared instance held by InstanceHolder, which the JVM initialises on first access to that nested
 * class.
 */
package fr.ixvator.quadera.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuadeRaFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuadeRaFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final QuadeRaFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
