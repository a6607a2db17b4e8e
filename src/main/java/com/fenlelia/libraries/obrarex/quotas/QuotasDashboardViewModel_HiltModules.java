/*
 * Holds the two Hilt modules that register QuotasDashboardViewModel. KeyModule adds the class as a
 * key in the activity-retained key set, and BindsModule maps the same class key to the view model
 * upcast to ViewModel. Both must use the same key class so that lookups match.
 */
package com.fenlelia.libraries.obrarex.quotas;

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
    topLevelClass = QuotasDashboardViewModel.class
)
public final class QuotasDashboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QuotasDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value itself carries no meaning; only the presence of the class key in the key
      // set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QuotasDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuotasDashboardViewModel vm);
  }
}
