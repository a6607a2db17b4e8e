/*
 * Registers CriteriaViewModel with Hilt's view model machinery through two Dagger modules. One
 * binds the class into a ViewModel map in the view model component; the other adds a true marker
 * into a key set in the activity-retained component.
 */
package fr.ixvator.features.obvenex.ui.pages.criteria;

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
    topLevelClass = CriteriaViewModel.class
)
public final class CriteriaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds CriteriaViewModel as a ViewModel under its class key, so a lookup by that class
     * reaches the binding from CriteriaViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CriteriaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CriteriaViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the marker entry keyed by CriteriaViewModel; the value carries no meaning beyond
     * the key's presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CriteriaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
