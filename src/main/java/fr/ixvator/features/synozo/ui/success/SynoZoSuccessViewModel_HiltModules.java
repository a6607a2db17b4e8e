/*
 * Registers SynoZoSuccessViewModel with Hilt through two modules. BindsModule places the view
 * model in the ViewModelComponent map keyed by its class. KeyModule places the same class key in
 * the activity-retained key set that Hilt checks to decide whether a class is one of its view
 * models.
 */
package fr.ixvator.features.synozo.ui.success;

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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SynoZoSuccessViewModel.class
)
public final class SynoZoSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SynoZoSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SynoZoSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is ignored. Only the presence of the class key in the key set counts.
      return true;
    }
  }
}
