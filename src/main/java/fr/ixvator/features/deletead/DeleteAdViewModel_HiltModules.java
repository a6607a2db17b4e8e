/*
 * Registers DeleteAdViewModel with Hilt's view model lookup in two halves. KeyModule puts the
 * class key into a key set held by the activity-retained component. BindsModule maps that key to
 * the injected instance in the view model component.
 */
package fr.ixvator.features.deletead;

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
    topLevelClass = DeleteAdViewModel.class
)
@SuppressWarnings("unchecked")
public final class DeleteAdViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("unchecked")
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeleteAdViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the presence of the key in the set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("unchecked")
  public abstract static class BindsModule {
    /**
     * This binding exposes the injected DeleteAdViewModel as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeleteAdViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAdViewModel viewModel);
  }
}
