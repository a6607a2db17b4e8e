/*
 * Registers DralaTraDeleteLinkViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a map keyed lazily by its class.
 * KeyModule, installed in the ActivityRetainedComponent, adds the same class key to a key set.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.deletion;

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
    topLevelClass = DralaTraDeleteLinkViewModel.class
)
public final class DralaTraDeleteLinkViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DralaTraDeleteLinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DralaTraDeleteLinkViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DralaTraDeleteLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true, because only the key's presence in the set carries meaning.
      return true;
    }
  }
}
