/*
 * Exposes KeyModule.provide for ValtaVoCreateProfileCoordinatesViewModel as a Factory<Boolean>.
 * get and the static provide both return that module method's result, which is always true. create
 * hands back one shared instance, so repeated requests never allocate a new factory.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates;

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
public final class ValtaVoCreateProfileCoordinatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValtaVoCreateProfileCoordinatesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValtaVoCreateProfileCoordinatesViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialization builds INSTANCE once, on the first create call that touches this
  // holder.
  public static final class InstanceHolder {
    public static final ValtaVoCreateProfileCoordinatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValtaVoCreateProfileCoordinatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
