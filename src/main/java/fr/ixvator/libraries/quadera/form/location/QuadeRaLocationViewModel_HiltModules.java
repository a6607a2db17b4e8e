/*
 * Registers the location view model with Hilt under its class key. BindsModule puts the instance
 * into the view-model map of ViewModelComponent. KeyModule adds the same class to the key set in
 * ActivityRetainedComponent.
 */
package fr.ixvator.libraries.quadera.form.location;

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
    topLevelClass = QuadeRaLocationViewModel.class
)
public final class QuadeRaLocationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * An abstract binding with no body: the map value is whatever the graph provides for
     * QuadeRaLocationViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuadeRaLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaLocationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key set entry's true value only marks the class as registered; `LazyClassKey` keys it by
     * class name without loading the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(QuadeRaLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
