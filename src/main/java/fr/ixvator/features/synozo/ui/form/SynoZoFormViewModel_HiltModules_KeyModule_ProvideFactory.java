/*
 * Dagger factory that supplies the KeyModule string for the view model key set. create returns one
 * shared instance, and get delegates to provide.
 */
package fr.ixvator.features.synozo.ui.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynoZoFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SynoZoFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(SynoZoFormViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is initialised once, on the first create call.
  private static final class InstanceHolder {
    private static final SynoZoFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
