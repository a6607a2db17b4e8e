/*
 * Declares how Hilt reaches PubHomeHeaderViewModel: one module places the instance in the
 * ViewModel map, and the other marks its class as present in the key set.
 */
package fr.ixvator.libraries.pubhomeheader;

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
    topLevelClass = PubHomeHeaderViewModel.class
)
public final class PubHomeHeaderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel in the ViewModelComponent map, keyed through
     * LazyClassKey by its class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PubHomeHeaderViewModel.class)
    public abstract ViewModel binds(PubHomeHeaderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true is only a marker; what counts is that the entry exists in the KeySet map of
     * ActivityRetainedComponent.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PubHomeHeaderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
