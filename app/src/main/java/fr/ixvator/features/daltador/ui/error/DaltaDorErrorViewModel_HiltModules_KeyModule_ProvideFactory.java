/*
 * Serves the key-set flag for DaltaDorErrorViewModel. Both get() and the static provide() forward
 * to KeyModule.provide(). create() hands out one shared instance kept in InstanceHolder, which
 * works because the factory holds no state.
 */
package fr.ixvator.features.daltador.ui.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the KeySet entry for DaltaDorErrorViewModel; the qualifier keeps it apart from
 * the view model map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaltaDorErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DaltaDorErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DaltaDorErrorViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this nested class is first initialised, on the first create() call, and
  // the JVM's class initialisation runs that exactly once.
  public static final class InstanceHolder {
    public static final DaltaDorErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DaltaDorErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
