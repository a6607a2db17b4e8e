/*
 * Registers VelvaLioViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds the class to the set of known view model keys. BindsModule, in
 * the view model component, maps that same class key to the instance Dagger builds.
 */
package fr.ixvator.features.velvalio.ui.consentdialog;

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
    topLevelClass = VelvaLioViewModel.class
)
public final class VelvaLioViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VelvaLioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the map key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VelvaLioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VelvaLioViewModel vm);
  }
}
