/*
 * Registers RefundConfirmationViewModel with Hilt's view model support through two modules.
 * BindsModule, installed in the view model component, puts the view model into a map keyed by its
 * class. KeyModule, installed in the activity-retained component, adds the same class key, with
 * the value true, to a separate key map.
 */
package fr.ixvator.features.dorvovel.ui.confirmation;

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
    topLevelClass = RefundConfirmationViewModel.class
)
public final class RefundConfirmationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    /**
     * A binding rather than a provider method, so the map entry reuses the view model's own
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RefundConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RefundConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true; only the class key carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RefundConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
