/*
 * Registers ImmoPartFormViewModel with Hilt's ViewModel lookup through two modules. BindsModule,
 * in the ViewModel component, puts the built instance into the ViewModel map under its class key.
 * KeyModule, in the activity-retained component, puts a true marker under the same key, so the key
 * can be found without building the ViewModel.
 */
package fr.ixvator.features.immopartacquisition.ui.form;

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
    topLevelClass = ImmoPartFormViewModel.class
)
public final class ImmoPartFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ImmoPartFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImmoPartFormViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ImmoPartFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
