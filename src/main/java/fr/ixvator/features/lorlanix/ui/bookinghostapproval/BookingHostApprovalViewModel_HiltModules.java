/*
 * Registers BookingHostApprovalViewModel with Hilt's view model lookup through two modules keyed
 * by the same class. KeyModule, installed in the activity-retained component, adds the class to
 * the HiltViewModelMap.KeySet map. BindsModule, installed in the view model component, maps the
 * class to its instance typed as ViewModel.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostapproval;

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
    topLevelClass = BookingHostApprovalViewModel.class
)
public final class BookingHostApprovalViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BookingHostApprovalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks that the entry is present; the class key is what carries the
      // meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BookingHostApprovalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookingHostApprovalViewModel vm);
  }
}
