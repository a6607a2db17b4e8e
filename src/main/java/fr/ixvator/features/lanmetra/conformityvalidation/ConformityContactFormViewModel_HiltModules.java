/*
 * Registers ConformityContactFormViewModel with Hilt's view model lookup through two modules.
 * KeyModule, in the activity-retained component, puts true into the HiltViewModelMap.KeySet map
 * under the class key, marking the class as one Hilt can supply. BindsModule, in the view model
 * component, maps that same class key to the concrete instance typed as ViewModel, so the instance
 * is built on request.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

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
    topLevelClass = ConformityContactFormViewModel.class
)
public final class ConformityContactFormViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConformityContactFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConformityContactFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConformityContactFormViewModel vm);
  }
}
