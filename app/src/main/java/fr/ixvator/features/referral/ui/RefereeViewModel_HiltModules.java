/*
 * Registers RefereeViewModel with Hilt's view model machinery. BindsModule binds the instance into
 * a map of ViewModel entries in the view model component. KeyModule contributes the matching
 * class-name key to a set at activity-retained scope, and both parts must use the same string.
 */
package fr.ixvator.features.referral.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = RefereeViewModel.class
)
public final class RefereeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no construction logic. It maps the RefereeViewModel built by its factory to the
     * ViewModel type under the given key.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.referral.ui.RefereeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RefereeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Each IntoSet contribution adds one element, so this module adds exactly one key to the set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.referral.ui.RefereeViewModel";
    }
  }
}
