/*
 * Registers UserReportViewModel with Hilt's view model lookup. KeyModule puts its class key into
 * the key set held in the retained-activity component, and BindsModule maps that same key to the
 * instance in the view model component. A mismatch between the two keys leaves the view model
 * unreachable.
 */
package fr.ixvator.features.userreport.viewmodel;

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
    topLevelClass = UserReportViewModel.class
)
public final class UserReportViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(UserReportViewModel.class)
    public static boolean provide() {
      // true only marks the key's presence in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(UserReportViewModel.class)
    public abstract ViewModel binds(UserReportViewModel vm);
  }
}
