/*
 * Registers RecoSellersViewModel with Hilt's view-model lookup in two parts. KeyModule, installed
 * in the activity-retained component, adds the class as a key in the key set. BindsModule,
 * installed in the view-model component, binds the concrete view model into the ViewModel map
 * under the same LazyClassKey, which pairs the two entries.
 */
package fr.ixvator.features.recosellers.ui;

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
    topLevelClass = RecoSellersViewModel.class
)
public final class RecoSellersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RecoSellersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; what matters is that the key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RecoSellersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecoSellersViewModel vm);
  }
}
