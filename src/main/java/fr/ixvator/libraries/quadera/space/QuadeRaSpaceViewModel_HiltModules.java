/*
 * Registers QuadeRaSpaceViewModel with Hilt's ViewModel lookup in the same way as the
 * qualification module. KeyModule puts the class key into the key set in the activity-retained
 * component, and BindsModule maps the same key to the view model as a ViewModel in the ViewModel
 * component.
 */
package fr.ixvator.libraries.quadera.space;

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
    topLevelClass = QuadeRaSpaceViewModel.class
)
public final class QuadeRaSpaceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QuadeRaSpaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is a constant marker; lookups depend only on the key being present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QuadeRaSpaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaSpaceViewModel viewModel);
  }
}
