/*
 * Registers ReferrerViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class's qualified name to the key set in the activity-retained component. BindsModule maps that
 * same string to the view model, typed as ViewModel, in the view model component.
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
    topLevelClass = ReferrerViewModel.class
)
public final class ReferrerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, because the key set and the map are
      // matched on this exact string.
      return "fr.ixvator.features.referral.ui.ReferrerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.referral.ui.ReferrerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReferrerViewModel vm);
  }
}
