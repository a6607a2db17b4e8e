/*
 * Registers GalneMexPasswordViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, puts the view model into the ViewModel map under its class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key with the value true
 * to the key set, which lists the classes Hilt may supply.
 */
package fr.ixvator.features.galnemex.password;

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
    topLevelClass = GalneMexPasswordViewModel.class
)
public final class GalneMexPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GalneMexPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalneMexPasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GalneMexPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
