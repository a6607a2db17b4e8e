/*
 * Registers EditSummaryViewModel with Hilt's view model map through two modules. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the view model component, binds the concrete view model to ViewModel under the same
 * lazy class key, so a lookup by that key returns this view model.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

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
    topLevelClass = EditSummaryViewModel.class
)
public final class EditSummaryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EditSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's key carries meaning here; the boolean is a fixed marker value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EditSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditSummaryViewModel vm);
  }
}
