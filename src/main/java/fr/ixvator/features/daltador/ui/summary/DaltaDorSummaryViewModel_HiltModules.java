/*
 * Registers DaltaDorSummaryViewModel with Hilt's view model lookup in two matching halves.
 * KeyModule adds the class key to the key set in the activity-retained component, and BindsModule
 * maps that same LazyClassKey to the view model in the view model component, so the two keys must
 * stay identical.
 */
package fr.ixvator.features.daltador.ui.summary;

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
    topLevelClass = DaltaDorSummaryViewModel.class
)
public final class DaltaDorSummaryViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DaltaDorSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set only records that the key is present; true is just a placeholder value.
      return true;
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DaltaDorSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DaltaDorSummaryViewModel vm);
  }
}
