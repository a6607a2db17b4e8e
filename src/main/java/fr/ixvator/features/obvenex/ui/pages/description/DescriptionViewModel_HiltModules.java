/*
 * Registers DescriptionViewModel with Hilt's view model machinery through two Dagger modules. One
 * binds the class into a ViewModel map in the view model component; the other adds a true marker
 * into a key set in the activity-retained component.
 */
package fr.ixvator.features.obvenex.ui.pages.description;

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
    topLevelClass = DescriptionViewModel.class
)
public final class DescriptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds DescriptionViewModel as a ViewModel under its class key, so a lookup by that class
     * reaches the binding from DescriptionViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DescriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DescriptionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the marker entry keyed by DescriptionViewModel; only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DescriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
