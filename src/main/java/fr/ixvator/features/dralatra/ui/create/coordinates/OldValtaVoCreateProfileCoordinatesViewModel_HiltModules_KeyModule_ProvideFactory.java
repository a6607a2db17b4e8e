/*
 * Supplies the view model key string. get() and the static provide() both return
 * KeyModule.provide(), passed through checkNotNullFromProvides, so a null would throw instead of
 * entering the key set. The factory holds no state, so create() returns one shared instance.
 * InstanceHolder builds that instance on its first access.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OldValtaVoCreateProfileCoordinatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldValtaVoCreateProfileCoordinatesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OldValtaVoCreateProfileCoordinatesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OldValtaVoCreateProfileCoordinatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldValtaVoCreateProfileCoordinatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
