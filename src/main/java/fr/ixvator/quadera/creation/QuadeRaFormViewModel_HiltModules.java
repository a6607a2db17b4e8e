/*
 * Registers QuadeRaFormViewModel with Hilt's view-model map in two parts. KeyModule adds the class
 * to the key set in the activity-retained component. BindsModule binds the same class key to the
 * injected view-model instance in the view-model component.
 */
package fr.ixvator.quadera.creation;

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
    topLevelClass = QuadeRaFormViewModel.class
)
public final class QuadeRaFormViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QuadeRaFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Every entry carries true; the class key it sits under is the data that matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QuadeRaFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaFormViewModel vm);
  }
}
