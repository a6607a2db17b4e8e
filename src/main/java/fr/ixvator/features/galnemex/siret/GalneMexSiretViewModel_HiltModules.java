/*
 * Registers GalneMexSiretViewModel for Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, binds the view model into the ViewModel map under its class. KeyModule,
 * installed in ActivityRetainedComponent, adds that class to the key set with the value true. The
 * two entries share the same lazy class key.
 */
package fr.ixvator.features.galnemex.siret;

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
    topLevelClass = GalneMexSiretViewModel.class
)
public final class GalneMexSiretViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The abstract method tells Dagger to use the injected object as a ViewModel entry; no
     * conversion code runs.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GalneMexSiretViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalneMexSiretViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GalneMexSiretViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
