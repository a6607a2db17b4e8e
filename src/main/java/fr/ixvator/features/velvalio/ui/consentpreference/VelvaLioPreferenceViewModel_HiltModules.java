/*
 * Makes VelvaLioPreferenceViewModel known to Hilt's view model machinery. KeyModule, installed in
 * the activity-retained component, puts the class key into the key set. BindsModule, installed in
 * the view model component, binds the concrete view model into the ViewModel map under the same
 * key, so both entries must name the same class.
 */
package fr.ixvator.features.velvalio.ui.consentpreference;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VelvaLioPreferenceViewModel.class
)
public final class VelvaLioPreferenceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VelvaLioPreferenceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's presence matters, not the boolean itself.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VelvaLioPreferenceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VelvaLioPreferenceViewModel vm);
  }
}
