/*
 * Registers QuadeRaTitleViewModel with Hilt's view model lookup in two parts that share the same
 * lazy class key. KeyModule, in the ActivityRetainedComponent, adds the class to the key set.
 * BindsModule, in the ViewModelComponent, maps that key to the injectable view model as a plain
 * ViewModel.
 */
package fr.ixvator.quadera.form.title;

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
    topLevelClass = QuadeRaTitleViewModel.class
)
public final class QuadeRaTitleViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QuadeRaTitleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present; the map key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QuadeRaTitleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaTitleViewModel vm);
  }
}
