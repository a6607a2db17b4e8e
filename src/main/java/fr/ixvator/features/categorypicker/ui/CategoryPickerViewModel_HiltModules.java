/*
 * Registers CategoryPickerViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, binds the instance into a map keyed by its class. KeyModule, in the activity-retained
 * component, adds a true marker under the same class key to the key set.
 */
package fr.ixvator.features.categorypicker.ui;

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
    topLevelClass = CategoryPickerViewModel.class
)
public final class CategoryPickerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Shares its class key with KeyModule, so the binding and its key-set entry name the same view
     * model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CategoryPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryPickerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CategoryPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here, not the value.
      return true;
    }
  }
}
