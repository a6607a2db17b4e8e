/*
 * Supplies the true marker for the form ViewModel's key-set entry. get() and provide() both
 * forward to KeyModule.provide(). create() returns the single instance held by InstanceHolder,
 * which is built when that holder is first used. The qualifier metadata ties the value to the key
 * set.
 */
package fr.ixvator.features.immopartacquisition.ui.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImmoPartFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImmoPartFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImmoPartFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ImmoPartFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImmoPartFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
