/*
 * Supplies the Boolean entry for SynoZoProfessionalsViewModel in the view-model key set. Both
 * get() and the static provide() delegate to KeyModule.provide(), and create() returns one shared
 * factory instance instead of building a new one.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select;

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
public final class SynoZoProfessionalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoProfessionalsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoProfessionalsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the shared instance until create() first reads it. The JVM's
  // class-initialization lock ensures that concurrent first calls still see a single instance.
  public static final class InstanceHolder {
    public static final SynoZoProfessionalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoProfessionalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
