/*
 * Connects OldValtaVoCreateProfileSituationViewModel to Hilt's view model lookup using the class's
 * fully qualified name as a shared key. BindsModule binds the view model into the string-keyed map
 * inside the view model component. KeyModule contributes the same string to the key set inside the
 * activity-retained component, so both halves refer to one entry.
 */
package fr.ixvator.features.dralatra.ui.create.situation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = OldValtaVoCreateProfileSituationViewModel.class
)
public final class OldValtaVoCreateProfileSituationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dralatra.ui.create.situation.OldValtaVoCreateProfileSituationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OldValtaVoCreateProfileSituationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, since the map and
      // the key set are tied together only through this value.
      return "fr.ixvator.features.dralatra.ui.create.situation.OldValtaVoCreateProfileSituationViewModel";
    }
  }
}
