/*
 * Registers ConfirmationViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into the ViewModelComponent's map of ViewModel bindings. KeyModule puts the class key
 * into the ActivityRetainedComponent's key set, so the class can be recognised as a Hilt view
 * model before any instance exists.
 */
package fr.ixvator.features.dallatra.confirmation;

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
    topLevelClass = ConfirmationViewModel.class
)
public final class ConfirmationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key carries information here; the constant true is just the entry's value.
      return true;
    }
  }
}
