/*
 * Hilt modules that register ReportViewModel for Hilt's view model lookup. KeyModule adds the
 * class key to a key set in the activity-retained component. BindsModule maps the same class key
 * to the ReportViewModel binding in the view model component. Both modules use the same key, so
 * each entry refers to the same view model.
 */
package com.fenlelia.profilereport.viewmodel;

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
  topLevelClass = ReportViewModel.class
)
public final class ReportViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning; only the map key, ReportViewModel's class, records
      // that this view model is available.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportViewModel reportViewModel);
  }
}
