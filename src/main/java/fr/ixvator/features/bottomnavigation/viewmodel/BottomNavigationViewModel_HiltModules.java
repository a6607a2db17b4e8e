/*
 * Registers BottomNavigationViewModel with Hilt's view-model lookup through two modules that must
 * use the same key string. BindsModule, installed in ViewModelComponent, puts the view model into
 * the HiltViewModelMap-qualified map of ViewModel under its fully qualified class name. KeyModule,
 * installed in ActivityRetainedComponent, adds that same name to the key set. If the two strings
 * diverged, the key-set entry and the map entry would no longer refer to the same view model.
 */
package fr.ixvator.features.bottomnavigation.viewmodel;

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
    topLevelClass = BottomNavigationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomNavigationViewModel_HiltModules {
  // Private constructor, because the outer class only groups the nested modules and is never
  // instantiated.
  private BottomNavigationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body, because the map entry just points at the existing
     * BottomNavigationViewModel binding.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.bottomnavigation.viewmodel.BottomNavigationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BottomNavigationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.bottomnavigation.viewmodel.BottomNavigationViewModel";
    }
  }
}
